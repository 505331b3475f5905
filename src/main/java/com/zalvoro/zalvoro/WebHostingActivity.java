/*
 * Shows hosting pricing in two scrollable panels that header taps switch between, and opens the
 * matching cart page in a browser overlay inside the app. onCreateView only inflates the layout.
 * onActivityCreated looks every view up through the host activity, hides the overlay and binds all
 * listeners once. A header tap reveals the domain pricing block, shows one panel and hides the
 * other. Eight order buttons, four for each panel, each load a cart address that differs only in
 * its product parameter, while ordernow and the close icon use the same overlay.
 */
package com.zalvoro.zalvoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class WebHostingActivity extends Fragment {

    /**
     * web is the browser overlay shared by every order button, by ordernow and by the close icon.
     * winBtn and linBtn are the two header rows.
     */
    RelativeLayout web, winBtn, linBtn;
    /**
     * After any header tap exactly one of these panels is visible. Before the first tap, their
     * visibility is whatever the layout sets.
     */
    ScrollView winPricing, linPricing;
    ImageView winArrow, linArrow;
    Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8;
    /**
     * Shown by either header tap and never hidden again by the code here.
     */
    LinearLayout domainPricing;

    public WebHostingActivity() {
        // Required empty public constructor
    }

    /**
     * Only inflates the layout; lookups and listeners wait until the view is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_web_hosting, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Lookups go through getActivity(), which works because the fragment's view is attached by
        // the time onActivityCreated runs. If an id were missing from that tree, the lookup would
        // return null and the next call on it would fail.
        domainPricing = (LinearLayout) getActivity().findViewById(R.id.domainPricing);
        web = (RelativeLayout) getActivity().findViewById(R.id.web);
        // The overlay starts hidden each time the view is created, so it appears only after an
        // order action.
        web.setVisibility(View.GONE);

        winBtn = (RelativeLayout) getActivity().findViewById(R.id.winBtnLayout);
        linBtn = (RelativeLayout) getActivity().findViewById(R.id.linBtnLayout);
        winPricing = (ScrollView) getActivity().findViewById(R.id.winPricing);
        linPricing = (ScrollView) getActivity().findViewById(R.id.linPricing);

        winArrow = (ImageView) getActivity().findViewById(R.id.winArrow);
        linArrow = (ImageView) getActivity().findViewById(R.id.linArrow);


        // Example: a win tap shows domainPricing, winArrow and winPricing and hides linArrow and
        // linPricing. A lin tap does the reverse, so repeated taps only flip between these two
        // states.
        winBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                domainPricing.setVisibility(View.VISIBLE);
                winArrow.setVisibility(View.VISIBLE);
                linArrow.setVisibility(View.GONE);
                winPricing.setVisibility(View.VISIBLE);
                linPricing.setVisibility(View.GONE);

            }
        });

        linBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                domainPricing.setVisibility(View.VISIBLE);
                linArrow.setVisibility(View.VISIBLE);
                winArrow.setVisibility(View.GONE);
                linPricing.setVisibility(View.VISIBLE);
                winPricing.setVisibility(View.GONE);

            }
        });

        // The buttons are found right after the layout is set up and cast without any inflation
        // step, so all eight are bound once here rather than on each header tap.
        btn1 = (Button) getActivity().findViewById(R.id.winbtn_startup);
        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every order handler repeats these steps with a different product parameter. It
                // shows the overlay, enables pinch zoom with built-in controls and a wide
                // viewport, starts zoomed out at 30 percent, then loads the cart address into the
                // shared webview.
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=6");
            }
        });

        btn2 = (Button) getActivity().findViewById(R.id.winbtn_economic);
        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=7");
            }
        });

        btn3 = (Button) getActivity().findViewById(R.id.winbtn_business);
        btn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=8");
            }
        });

        btn4 = (Button) getActivity().findViewById(R.id.winbtn_corporate);
        btn4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=9");
            }
        });

        // Buttons five to eight serve the lin panel and follow the same steps as the win buttons.
        btn5 = (Button) getActivity().findViewById(R.id.linbtn_startup);
        btn5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=3");
            }
        });

        btn6 = (Button) getActivity().findViewById(R.id.linbtn_economic);
        btn6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=2");
            }
        });

        btn7 = (Button) getActivity().findViewById(R.id.linbtn_business);
        btn7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=5");
            }
        });

        btn8 = (Button) getActivity().findViewById(R.id.linbtn_corporate);
        btn8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                web.setVisibility(View.VISIBLE);
                WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                browser.getSettings().setBuiltInZoomControls(true);
                browser.getSettings().setSupportZoom(true);
                browser.getSettings().setUseWideViewPort(true);
                browser.setInitialScale(30);
                browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=4");
            }
        });

        // Hides the overlay only; the loaded page stays in the WebView until another order action
        // replaces it.
        final ImageView btn = (ImageView) getActivity().findViewById(R.id.close);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Opens the cart with no product parameter. It reads web, so it must be called after
     * onActivityCreated has assigned that field.
     */
    public void ordernow() {
        web.setVisibility(View.VISIBLE);
        WebView browser = (WebView) getActivity().findViewById(R.id.webview);
        browser.getSettings().setBuiltInZoomControls(true);
        browser.getSettings().setSupportZoom(true);
        browser.getSettings().setUseWideViewPort(true);
        browser.setInitialScale(30);
        browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?");


        // A view holds one click listener, so this replaces the close listener from
        // onActivityCreated with one that does the same thing.
        final ImageView btn = (ImageView) getActivity().findViewById(R.id.close);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web.setVisibility(View.GONE);

            }
        });

    }

}
