package com.zalvoro.zalvoro;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.net.Socket;

/** Runs the stand-in studio server (stubs/studio_server.py) on port 80 for a test, and stops it. */
final class StudioServer {
	private static Process process;

	private StudioServer() {
	}

	/** Starts it on the data beside it, or on the data dir given; returns when port 80 answers. */
	static void start(String... dataDir) throws Exception {
		// Stopping first lets a server left by an earlier start free port 80.
		stop();
		ProcessBuilder pb = new ProcessBuilder("python3", "stubs/studio_server.py");
		for (String dir : dataDir) {
			pb.command().add(dir);
		}
		// Output is discarded so a full pipe can never block the server.
		process = pb.redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start();
		// Up to 100 polls of 100 ms, about 10 seconds.
		for (int i = 0; i < 100 && !open(); i++) {
			Thread.sleep(100);
		}
		if (!open()) {
			throw new IllegalStateException("studio_server.py did not open port 80");
		}
	}

	/** Stops it, if running; returns when port 80 is closed. */
	static void stop() throws Exception {
		if (process != null) {
			process.destroy();
			process.waitFor();
			process = null;
		}
		for (int i = 0; i < 100 && open(); i++) {
			Thread.sleep(100);
		}
		if (open()) {
			throw new IllegalStateException("port 80 is still taken");
		}
	}

	/**
	 * True for any process listening on port 80, not only this server.
	 */
	private static boolean open() {
		try (Socket socket = new Socket("127.0.0.1", 80)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
