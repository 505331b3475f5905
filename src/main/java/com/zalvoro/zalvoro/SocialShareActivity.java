/*
 * Offers image buttons that open the business's social profile pages in a browser overlay inside
 * the app. onActivityCreated looks up the overlay, four image buttons and a close icon through the
 * host activity, and points each button at its own page. The close icon hides the overlay again.
 * This fragment does not hide the overlay at start, so its first visibility comes from the layout.
 */
package com.zalvoro.zalvoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SocialShareActivity extends Fragment {

    /**
     * Image views used as buttons, each of which opens one profile page.
     */
    ImageView fb_btn,pintrest_btn,twitter_btn,gplus_btn;
    RelativeLayout web;

    public SocialShareActivity()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_social_share, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // Looked up through the host activity, so this id must exist in the activity's whole view
        // tree once this fragment's view is attached.
        web = (RelativeLayout)getActivity().findViewById(R.id.web);

        fb_btn=(ImageView)getActivity().findViewById(R.id.fb_btn);
        fb_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All four handlers run the same steps with a different address. Each shows the
                // overlay, enables zoom with built-in controls and a wide viewport, starts zoomed
                // out at 30 percent and loads the page. It then sets a plain WebViewClient so that
                // later links stay in this WebView.
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView)getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.facebook.com/ExampleHostingCo");
                browser.setWebViewClient(new WebViewClient());
            }
        });

        pintrest_btn=(ImageView)getActivity().findViewById(R.id.pintrest_btn);
        pintrest_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView)getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("http://www.pinterest.com/examplehostingco/ ");
                browser.setWebViewClient(new WebViewClient());
            }
        });

        twitter_btn=(ImageView)getActivity().findViewById(R.id.twitter_btn);
        twitter_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView)getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://twitter.com/ExampleHostingCo ");
                browser.setWebViewClient(new WebViewClient());
            }
        });

        gplus_btn=(ImageView)getActivity().findViewById(R.id.gplus_btn);
        gplus_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView)getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://plus.google.com/100000000000000000000/");
                browser.setWebViewClient(new WebViewClient());
            }
        });


        // Hiding the overlay leaves the WebView's page loaded, and the next button tap replaces
        // it.
        final ImageView btn = (ImageView)getActivity().findViewById(R.id.close);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web.setVisibility(View.GONE);

            }
        });
    }

}
