#!/usr/bin/env python3
"""Stand-in for the studio's servers, which the app calls but which cannot be had here.

Serves, chosen by path (the host name is not looked at):
  POST /GetDomain.php  form field "domain" (e.g. "shop.com.") -> text/plain "Occupied" if listed
       in domains.txt, else "Not Occupied" (the app tells them apart by length); no field -> 400.
  GET  /blog/feed/                          -> RSS 2.0 built from blog/*.txt (with content:encoded)
  GET  /web-design-web-development-offers/feed/ -> RSS 2.0 built from offers/*.txt
  anything else -> 404.
Data directory (default: this script's folder) holds:
  domains.txt  one registered domain a line (case-insensitive, no trailing dot; '#' lines ignored)
  blog/*.txt   one post a file, sorted by file name: line 1 title, line 2 description, rest HTML body
  offers/*.txt line 1 title, line 2 description (may be empty)
Run (port 80 needs root):  python3 stubs/studio_server.py [DATA_DIR] [PORT]
The app reaches it by its host names (lookup.example, www.sample-studio.example,
www.offers-site.example) through stubs/hosts (-Djdk.net.hosts.file=stubs/hosts).
"""
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit
from xml.sax.saxutils import escape

DATA = Path(sys.argv[1]) if len(sys.argv) > 1 else Path(__file__).resolve().parent
PORT = int(sys.argv[2]) if len(sys.argv) > 2 else 80
FEEDS = {"/blog/feed/": ("blog", True), "/web-design-web-development-offers/feed/": ("offers", False)}


def registered():
    lines = (DATA / "domains.txt").read_text(encoding="utf-8").splitlines()
    return {l.strip().rstrip(".").lower() for l in lines if l.strip() and not l.startswith("#")}


def cdata(text):
    return "<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>"


def rss(folder, with_body):
    items = []
    for f in sorted((DATA / folder).glob("*.txt")):
        lines = f.read_text(encoding="utf-8").splitlines() + ["", ""]
        item = f"<item><title>{escape(lines[0])}</title><description>{escape(lines[1])}</description>"
        if with_body:
            item += f"<content:encoded>{cdata(chr(10).join(lines[2:]).strip())}</content:encoded>"
        items.append(item + "</item>")
    return ('<?xml version="1.0" encoding="UTF-8"?>\n<rss version="2.0" '
            'xmlns:content="http://purl.org/rss/1.0/modules/content/"><channel>'
            f"<title>{folder}</title><link>http://localhost/</link><description>{folder}</description>"
            + "\n".join(items) + "</channel></rss>\n")


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body, ctype="text/plain; charset=utf-8"):
        data = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        feed = FEEDS.get(urlsplit(self.path).path)
        if feed is None:
            return self.reply(404, "Not Found")
        self.reply(200, rss(*feed), "application/rss+xml; charset=utf-8")

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = parse_qs(self.rfile.read(length).decode("utf-8", "replace"))
        if urlsplit(self.path).path != "/GetDomain.php":
            return self.reply(404, "Not Found")
        if not form.get("domain"):
            return self.reply(400, "Missing domain")
        taken = form["domain"][0].strip().rstrip(".").lower() in registered()
        self.reply(200, "Occupied" if taken else "Not Occupied")


if __name__ == "__main__":
    ThreadingHTTPServer.allow_reuse_address = True
    server = ThreadingHTTPServer(("", PORT), Handler)
    print(f"studio_server listening on port {PORT}, data in {DATA}", flush=True)
    server.serve_forever()
