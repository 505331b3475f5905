/*
 * Shows two server pricing tables behind a pair of header rows and opens order pages in a browser
 * overlay inside the app. onCreateView only inflates the layout. onActivityCreated runs after the
 * view is attached, looks every view up through the host activity and sets up the listeners. The
 * first tap on a header inflates its table from a ViewStub; every tap then shows that table, hides
 * the other one, swaps the arrow icons and binds that table's three order buttons. The order
 * buttons and ordernow share the web overlay and the webview, and the close icon hides the overlay
 * again.
 */
package com.zalvoro.zalvoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ServersActivity extends Fragment {
    /**
     * Set once the matching stub has been inflated. A ViewStub can be inflated only once because
     * it removes itself from the hierarchy, so later taps must reuse the inflated layout instead.
     */
    Boolean isWinInflated = false;
    Boolean isLinInflated = false;
    /**
     * Null until the first tap on its header, and read only when its flag is true.
     */
    LinearLayout winLayout;
    LinearLayout linLayout;
    Button btn1, btn2, btn3, btn4, btn5, btn6;
    /**
     * The overlay that holds the webview and the close icon. It is hidden at start and shown by
     * any order action.
     */
    RelativeLayout web;
    ImageView winArrow, linArrow;

    RelativeLayout winBtn, linBtn;

    public ServersActivity() {
        // Required empty public constructor
    }

    /**
     * Only inflates the layout. Lookups wait for onActivityCreated because they go through the
     * activity's hierarchy, which contains this view only after it is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_servers, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new view holds new stubs, so each table is inflated again on its first tap.
        isWinInflated = false;
        isLinInflated = false;
        // Every lookup goes through getActivity(), so each id must resolve somewhere in the
        // activity's whole view tree. This works here because the fragment's view is already in
        // place when onActivityCreated runs.
        web = (RelativeLayout) getActivity().findViewById(R.id.web);
        web.setVisibility(View.GONE);
        winBtn = (RelativeLayout) getActivity().findViewById(R.id.winBtnLayout);
        linBtn = (RelativeLayout) getActivity().findViewById(R.id.linBtnLayout);
        winArrow = (ImageView) getActivity().findViewById(R.id.winArrow);
        linArrow = (ImageView) getActivity().findViewById(R.id.linArrow);


        winBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pricing table is inflated from its stub on the first click only
                if (isWinInflated == false) {
                    isWinInflated = true;
                    ((ViewStub) getActivity().findViewById(R.id.stub_win))
                            .setVisibility(View.VISIBLE);
                    // After inflation the stub has been replaced by its layout, so the table is
                    // found by its own id, not by the stub's id.
                    winLayout = (LinearLayout) getActivity().findViewById(R.id.win_vps_hosting_table);

                    // Checking the flag first means linLayout is never used while it is still
                    // null.
                    if (isLinInflated) {
                        linLayout.setVisibility(View.GONE);
                    }

                } else {

                    winLayout.setVisibility(View.VISIBLE);
                    if (isLinInflated) {
                        linLayout.setVisibility(View.GONE);
                    }
                }


                // The arrows mark the active header, and exactly one of them is visible after
                // either header tap.
                winArrow.setVisibility(View.VISIBLE);
                linArrow.setVisibility(View.GONE);
                // The lookup comes after the stub step, so it runs once the inflated views are in
                // the hierarchy. It repeats on every win tap, and setOnClickListener replaces the
                // listener set on the earlier tap.
                btn1 = (Button) getActivity().findViewById(R.id.button1);
                btn1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Each order button runs the same steps and differs only in the product
                        // parameter of the cart address. It shows the overlay, enables zoom with
                        // built-in controls and a wide viewport, starts zoomed out at 30 percent,
                        // then loads the page.
                        web.setVisibility(View.VISIBLE);

                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=23");
                        // A plain WebViewClient keeps links followed from the page inside this
                        // WebView instead of handing them to another app.
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                btn2 = (Button) getActivity().findViewById(R.id.button2);
                btn2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        web.setVisibility(View.VISIBLE);

                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=24");
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                btn3 = (Button) getActivity().findViewById(R.id.button3);
                btn3.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);

                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=25");
                        browser.setWebViewClient(new WebViewClient());


                    }
                });


            }
        });


        linBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the win header: the same first-tap inflation and the same hiding of the
                // other table, with the roles of the two flags swapped.
                if (isLinInflated == false) {
                    isLinInflated = true;
                    ((ViewStub) getActivity().findViewById(R.id.stub_lin))
                            .setVisibility(View.VISIBLE);
                    linLayout = (LinearLayout) getActivity().findViewById(R.id.lin_vps_hosting_table);

                    if (isWinInflated) {

                        winLayout.setVisibility(View.GONE);
                    }

                } else {

                    linLayout.setVisibility(View.VISIBLE);
                    if (isWinInflated) {
                        winLayout.setVisibility(View.GONE);
                    }
                }
                linArrow.setVisibility(View.VISIBLE);
                winArrow.setVisibility(View.GONE);


                // Buttons four to six are bound the same way as the win ones, and they are bound
                // again on each lin header tap.
                btn4 = (Button) getActivity().findViewById(R.id.button4);
                btn4.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        web.setVisibility(View.VISIBLE);

                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=20");
                        browser.setWebViewClient(new WebViewClient());


                    }
                });


                btn5 = (Button) getActivity().findViewById(R.id.button5);
                btn5.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        web.setVisibility(View.VISIBLE);

                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=21");
                        browser.setWebViewClient(new WebViewClient());
                    }
                });


                btn6 = (Button) getActivity().findViewById(R.id.button6);
                btn6.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        web.setVisibility(View.VISIBLE);

                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);
                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?a=add&pid=22");
                        browser.setWebViewClient(new WebViewClient());
                    }
                });

            }
        });


        // Closing only hides the overlay. The WebView keeps its current page until the next order
        // action loads another one.
        final ImageView btn = (ImageView) getActivity().findViewById(R.id.close);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Opens the cart page with no product parameter. It reads web, so onActivityCreated must have
     * run first; before that, web is null.
     */
    public void ordernow() {
        web.setVisibility(View.VISIBLE);
        WebView browser = (WebView) getActivity().findViewById(R.id.webview);
        browser.getSettings().setBuiltInZoomControls(true);
        browser.getSettings().setSupportZoom(true);
        browser.getSettings().setUseWideViewPort(true);
        browser.setInitialScale(30);
        browser.loadUrl("https://www.hostingco.example/clientarea/cart.php?");


        // Since a view holds one click listener, this replaces the close listener set in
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
