/*
 * Shows a pricing screen with two collapsible tables, the win table and the lin table, each held
 * in a ViewStub until its header is tapped for the first time. A header tap inflates or reshows
 * its own table, hides the other one, swaps the arrow icons, and then looks up and binds the
 * buttons inside that table. Each table button makes the `web` container visible and loads a cart
 * address into one shared WebView; the buttons differ only in the pid query value. The close icon
 * hides `web` again. All views are found through the host activity, so onActivityCreated must run
 * before any tap and before ordernow.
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
import android.widget.ScrollView;

/**
 * A support-library Fragment. Its layout is inflated from fragment_reseller_host, but every later
 * lookup goes through getActivity().findViewById. Each id used here must therefore be reachable in
 * the activity's view tree once this fragment's view is attached; a missing id yields null and a
 * NullPointerException at the next call on it.
 */
public class ResellerHostActivity extends Fragment {
    /**
     * Null until the first win header tap inflates stub_win. After that it holds the inflated
     * table, so code that hides or shows it must check isWinInflated first.
     */
    LinearLayout win_pricing_table;
    /**
     * Null until the first lin header tap inflates stub_lin. It is set in the lin header listener
     * and read in the win header listener.
     */
    LinearLayout lin_pricing_table;
    LinearLayout label;
    RelativeLayout winBtn;
    RelativeLayout linBtn;
    ScrollView winPricing;
    ScrollView linPricing;
    ImageView winArrow;
    ImageView linArrow;

    /**
     * The container whose visibility shows or hides the browser area. Every cart button and
     * ordernow set it to VISIBLE, and the close icon sets it to GONE.
     */
    RelativeLayout web;

    /**
     * Records whether each stub has already been inflated. These are boxed Booleans, so the `!`
     * tests auto-unbox them; they must never be null here. Both start false.
     */
    Boolean isWinInflated = false;
    Boolean isLinInflated = false;

    /**
     * Each button field is looked up again and given a new listener on every header tap. Buttons
     * 1–5, 11 and 22–55 belong to the win table, and 6–10 and 66–110 belong to the lin table.
     */
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button btn5;
    Button btn6;
    Button btn7;
    Button btn8;
    Button btn9;
    Button btn10;
    Button btn11;
    Button btn22;
    Button btn33;
    Button btn44;
    Button btn55;
    Button btn66;
    Button btn77;
    Button btn88;
    Button btn99;
    Button btn110;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState){
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_reseller_host, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The superclass call comes first, as Fragment requires. By this point the activity's
        // views, including this fragment's inflated layout, can be found through getActivity().
        super.onActivityCreated(savedInstanceState);
        // A new view holds new stubs, so each table is inflated again on its first tap.
        isWinInflated = false;
        isLinInflated = false;
         // These five lookups happen once per view creation. If any id is missing, the
         // setOnClickListener calls below fail with a NullPointerException.
         web =  (RelativeLayout) getActivity().findViewById(R.id.web);
        winBtn = (RelativeLayout) getActivity().findViewById(R.id.winBtnLayout);
        linBtn = (RelativeLayout) getActivity().findViewById(R.id.linBtnLayout);
        winArrow = (ImageView) getActivity().findViewById(R.id.winArrow);
        linArrow = (ImageView) getActivity().findViewById(R.id.linArrow);


        winBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap: the table exists only as a stub. Later taps take the else branch and
                // only toggle visibility.
                if(!isWinInflated) {
                    isWinInflated = true;
                    // A ViewStub removes itself from the hierarchy once it is inflated, so this
                    // lookup works only on the first tap. The flag set just above keeps it from
                    // running again and getting null.
                    ViewStub stub = (ViewStub) getActivity().findViewById(R.id.stub_win);
                    // Setting a ViewStub to VISIBLE inflates its layout in place of the stub. This
                    // is what creates win_pricing_table.
                    stub.setVisibility(View.VISIBLE);
                    // The id belongs to the inflated layout, not to the stub, so this lookup must
                    // come after the setVisibility call above.
                    win_pricing_table = (LinearLayout) getActivity().findViewById(R.id.win_pricing_table);
                    // lin_pricing_table is assigned only when the Linux stub is inflated, so it is
                    // touched only behind isLinInflated.
                    if(isLinInflated) {
                        lin_pricing_table.setVisibility(View.GONE);
                    }
                } else {
                    // A later lin tap may have hidden this table with GONE, so each win tap after
                    // the first makes it visible again.
                    win_pricing_table.setVisibility(View.VISIBLE);
                    if(isLinInflated) {
                        lin_pricing_table.setVisibility(View.GONE);
                    }

                }
                // The arrows mark which header is active. Exactly one is visible after either
                // header is tapped.
                winArrow.setVisibility(View.VISIBLE);
                linArrow.setVisibility(View.GONE);

                // The buttons live inside the inflated win table, so they can be found only after
                // the stub above has been inflated. Binding again on each tap replaces the
                // previous listener rather than adding a second one.
                btn1 = (Button) getActivity().findViewById(R.id.button1);

                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The container is made visible before the page loads, so the WebView
                        // inside it shows the load as it happens.
                        web.setVisibility(View.VISIBLE);
                        // The same WebView is fetched on every click, so a new load replaces
                        // whatever page the container showed before.
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        // Built-in zoom controls together with setSupportZoom(true) let the user
                        // pinch-zoom the cart page. These settings are applied again on every
                        // click.
                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        // With a wide viewport the WebView honours the page's viewport meta tag.
                        // Combined with the 30 percent initial scale set next, the first view
                        // shows the page zoomed out.
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        // The pid query value is the only thing that differs between the win
                        // buttons.
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=15");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button2 repeats button1's steps with the next pid value. Buttons 3, 4 and 5
                // below continue the sequence one value at a time.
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
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=16");

                        // for opening in our app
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
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=17");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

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
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=18");

                        // for opening in our app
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
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=19");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button11 loads exactly the same address as button1. Likewise button22, 33, 44
                // and 55 match button2, 3, 4 and 5, so each cart address in the win table can be
                // reached from two buttons.
                btn11 = (Button) getActivity().findViewById(R.id.button11);

                btn11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        // This is the same pid value as button1, so the two buttons are
                        // interchangeable in effect.
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=15");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button22 is the second button for button2's pid value.
                btn22 = (Button) getActivity().findViewById(R.id.button22);

                btn22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=16");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button33 is the second button for button3's pid value.
                btn33 = (Button) getActivity().findViewById(R.id.button33);

                btn33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=17");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button44 is the second button for button4's pid value.
                btn44 = (Button) getActivity().findViewById(R.id.button44);

                btn44.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=18");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button55 is the second button for button5's pid value, and it is the last
                // binding in the win table.
                btn55 = (Button) getActivity().findViewById(R.id.button55);

                btn55.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=19");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });


            }
        });

        // This mirrors the win header listener with the roles swapped. It inflates or reshows the
        // lin table, hides the win table if that one exists, and binds the lin buttons.
        linBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first tap isLinInflated is false, so stub_lin is inflated; after that,
                // the tap only toggles visibility.
                if(!isLinInflated) {
                    isLinInflated = true;
                    // As with stub_win, this lookup finds the stub only before its first
                    // inflation.
                    ViewStub stub = (ViewStub) getActivity().findViewById(R.id.stub_lin);
                    stub.setVisibility(View.VISIBLE);
                    lin_pricing_table = (LinearLayout) getActivity().findViewById(R.id.lin_pricing_table);
                    // win_pricing_table stays null until the win header has been tapped once, so
                    // it is hidden only when isWinInflated is true.
                    if(isWinInflated) {
                        win_pricing_table.setVisibility(View.GONE);
                    }
                } else {
                    // This reshows the lin table in case a win tap hid it.
                    lin_pricing_table.setVisibility(View.VISIBLE);
                    if(isWinInflated) {
                        win_pricing_table.setVisibility(View.GONE);
                    }

                }
                // The lin arrow becomes visible and the win arrow is hidden, the reverse of the
                // win listener.
                linArrow.setVisibility(View.VISIBLE);
                winArrow.setVisibility(View.GONE);

                // The lin buttons use pid values 10 to 14, which is a range separate from the 15
                // to 19 used by the win buttons.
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
                        // Apart from this pid value, the steps are the same as in the win buttons'
                        // listeners.
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=10");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button7 uses the next pid value after button6.
                btn7 = (Button) getActivity().findViewById(R.id.button7);

                btn7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=11");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button8 continues the lin sequence.
                btn8 = (Button) getActivity().findViewById(R.id.button8);

                btn8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=12");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button9 continues the lin sequence.
                btn9 = (Button) getActivity().findViewById(R.id.button9);

                btn9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=13");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button10 has the highest pid value in the lin table.
                btn10 = (Button) getActivity().findViewById(R.id.button10);

                btn10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=14");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button66 loads the same address as button6. Buttons 77, 88, 99 and 110 likewise
                // match buttons 7, 8, 9 and 10.
                btn66 = (Button) getActivity().findViewById(R.id.button66);

                btn66.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=10");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button77 is the second button for button7's pid value.
                btn77 = (Button) getActivity().findViewById(R.id.button77);

                btn77.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=11");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button88 is the second button for button8's pid value.
                btn88 = (Button) getActivity().findViewById(R.id.button88);

                btn88.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=12");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button99 is the second button for button9's pid value.
                btn99 = (Button) getActivity().findViewById(R.id.button99);

                btn99.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=13");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });

                // button110 is the second button for button10's pid value, and it is the last
                // binding in the lin table.
                btn110 = (Button) getActivity().findViewById(R.id.button110);

                btn110.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        web.setVisibility(View.VISIBLE);
                        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

                        browser.getSettings().setBuiltInZoomControls(true);
                        browser.getSettings().setSupportZoom(true);
                        browser.getSettings().setUseWideViewPort(true);
                        browser.setInitialScale(30);
                        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?a=add&pid=14");

                        // for opening in our app
                        browser.setWebViewClient(new WebViewClient());


                    }
                });


            }
        });

        // The close icon only hides the container; the WebView keeps its page. Reopening through
        // any cart button loads a new address over it.
        ImageView btn = (ImageView) getActivity().findViewById(R.id.close);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting GONE rather than INVISIBLE also frees the space the container took up in
                // its parent's layout.
                web.setVisibility(View.GONE);
            }
        });

    }

    /**
     * This opens the cart page without a pid value. It reads `web`, which is assigned only in
     * onActivityCreated, so calling it earlier throws a NullPointerException.
     */
    public void ordernow(){

        // Same order as the button listeners: show the container first, then configure the WebView
        // and load.
        web.setVisibility(View.VISIBLE);
        WebView browser = (WebView) getActivity().findViewById(R.id.webview);

        browser.getSettings().setBuiltInZoomControls(true);
        browser.getSettings().setSupportZoom(true);
        browser.getSettings().setUseWideViewPort(true);
        browser.setInitialScale(30);
        // Unlike the table buttons, this address carries no pid parameter.
        browser.loadUrl("https://www.hostingshop.example/clientarea/cart.php?");

        // for opening in our app
        browser.setWebViewClient(new WebViewClient());

        // This binds the close icon again with the same action as in onActivityCreated, so it
        // works even if the icon's earlier listener was replaced.
        ImageView btn = (ImageView) getActivity().findViewById(R.id.close);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This hides the container as the close listener in onActivityCreated does, and
                // likewise leaves the loaded page in the WebView.
                web.setVisibility(View.GONE);
            }
        });

    }

}
