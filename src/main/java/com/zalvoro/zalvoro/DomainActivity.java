/*
 * Fragment for domain tasks: it checks whether a typed name with a chosen suffix is free, and
 * opens shop pages for transfer or hosting inside an embedded web panel. onActivityCreated finds
 * the views through the host activity, places a pricing panel that switches between two heights,
 * and wires the three buttons. A check builds dname and starts DomainLookupTask, which calls
 * getData on a worker thread and picks a dialog or toast from the length of the reply. The
 * transfer and hosting buttons share one WebView and one close button, and each reassigns the
 * close listener when it opens the panel.
 */
package com.zalvoro.zalvoro;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class DomainActivity extends Fragment {
	EditText domainNameText;
	/**
	 * Full name sent to the lookup; it is set just before each task starts and read by getData on
	 * the worker thread.
	 */
	String dname;
	Context context;
	String[] arr={".com", ".net", ".org",".info", ".sg", ".com.sg",
			".net.sg", ".edu.sg", ".per.sg", ".my", ".com.my",
			".net.my", ".org.my", ".us"};
	Button check_av, transfer_btn ,order_hosting_btn ;
	 LinearLayout domainPricing;
	 RelativeLayout main ;
	 RelativeLayout registration, header;
	 LinearLayout web;
	 LinearLayout.LayoutParams headerParams;
	 RelativeLayout.LayoutParams mainParams, domainParams,regParams,buttonParams;
	 LinearLayout buttonLayout ;
	 /**
	  * Filled from the default display in onActivityCreated; its heightPixels sets both panel
	  * positions.
	  */
	 private DisplayMetrics metrics ;
	 /**
	  * True while the pricing panel sits at the lower, 70% position; each tap on the panel flips
	  * it.
	  */
	 private boolean isExpanded = true;
	 Spinner spinner;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 View rootView = inflater.inflate(
	                R.layout.fragment_domain, container, false);
		 return rootView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are looked up through the host activity's hierarchy, not rootView, so every id
		// used here must resolve there.
		context=getActivity();
		web=(LinearLayout)getActivity().findViewById(R.id.web);
		// The web panel starts hidden and is shown only by the transfer and hosting buttons.
		web.setVisibility(View.GONE);
		domainNameText = (EditText)getActivity().findViewById(R.id.editText1);
		spinner=(Spinner)getActivity().findViewById(R.id.spinner1);
		// Suffix choices come from the spin_array resource, and both the closed spinner and its
		// drop-down rows use spinner_list.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
		        R.array.spin_array, R.layout.spinner_list);
		adapter.setDropDownViewResource(R.layout.spinner_list);
		spinner.setAdapter(adapter);
		metrics = new DisplayMetrics();
		InputMethodManager mgr = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		  mgr.showSoftInput(domainNameText, InputMethodManager.SHOW_IMPLICIT);
		// The metrics must be filled before the margin below reads heightPixels; until then the
		// value is zero.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		Log.d("tag", "msg1");
		domainPricing = (LinearLayout) getActivity().findViewById(R.id.domainPricing);
		Log.d("tag", "msg2");
		domainParams = (RelativeLayout.LayoutParams) domainPricing.getLayoutParams();
		Log.d("tag", "msg3");
		
		check_av = (Button) getActivity().findViewById(R.id.check_availability_btn);
		transfer_btn = (Button) getActivity().findViewById(R.id.transfer_btn);
		order_hosting_btn = (Button) getActivity().findViewById(R.id.order_hosting_btn);
		
		// Starts the panel low: on a 1920-pixel-high screen, topMargin is (int)(1920 * 0.70) =
		// 1344.
		domainParams.topMargin =(int) (metrics.heightPixels * .70);
		domainPricing.setLayoutParams(domainParams);
		domainPricing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isExpanded starts true while the panel sits at 70%, so the first tap lifts it to 35%.
				if (isExpanded == true) {
					isExpanded = false;

					// On the same 1920-pixel screen this gives 672; setLayoutParams is needed so
					// the changed margin takes effect in a new layout pass.
					domainParams.topMargin = (int) (metrics.heightPixels * .35);
					domainPricing.setLayoutParams(domainParams);
				} else {
					isExpanded = true;

					domainParams.topMargin = (int) (metrics.heightPixels * .70);
					domainPricing.setLayoutParams(domainParams);
				}
			}
		});
		
		check_av.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// Only an empty field or a single space is rejected; two spaces, or a name with
				// spaces around it, pass through unchanged.
				if (!domainNameText.getText().toString().isEmpty() && !domainNameText.getText().toString().equals(" ")) {
					String selected=spinner.getSelectedItem().toString();
					dname=domainNameText.getText().toString();
					// For the text shop and the suffix .com, the name sent is shop.com. with a
					// trailing dot.
					dname=dname+selected+".";
					// Each tap creates a new task, because an AsyncTask instance can run only
					// once.
					new DomainLookupTask().execute("http://lookup.example/GetDomain.php/Domain=");
					
				}else{
					Toast.makeText(context, "Domain Name can not be empty", Toast.LENGTH_LONG).show();
				}
				
			}
		});
		
		transfer_btn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				
				// Shows the shared web panel; the transfer and hosting handlers load different
				// pages into the same WebView.
				web.setVisibility(View.VISIBLE);
				 WebView browser = (WebView)getActivity().findViewById(R.id.webview);
				  browser.getSettings().setBuiltInZoomControls(true);
			        browser.getSettings().setSupportZoom(true);
			        browser.getSettings().setUseWideViewPort(true);
			        // Wide viewport together with a 30 percent starting scale fits a desktop-width
			        // page on the screen, and the built-in controls let the user zoom in.
			        browser.setInitialScale(30);
			        browser.loadUrl("https://www.shop.example/clientarea/cart.php?a=add&domain=transfer&sld=yourdomain&tld=.com");
			        // With a WebViewClient set, links followed inside the page load in this
			        // WebView instead of opening an outside browser.
			        browser.setWebViewClient(new WebViewClient());
			        ((TextView)getActivity().findViewById(R.id.web_head)).setText("DomainTransfer");
			        ImageView btn =(ImageView)getActivity().findViewById(R.id.close);
			        // The close listener is replaced every time the panel opens; it only hides the
			        // panel and leaves the loaded page in the WebView.
			        btn.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							web.setVisibility(View.GONE);
						}
					});
					
				
				
			}
		});
		
		order_hosting_btn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				web.setVisibility(View.VISIBLE);
				 WebView browser = (WebView)getActivity().findViewById(R.id.webview);
				  browser.getSettings().setBuiltInZoomControls(true);
			        browser.getSettings().setSupportZoom(true);
			        browser.getSettings().setUseWideViewPort(true);
			        browser.setInitialScale(30);
			        // Same panel setup as the transfer handler; only the cart URL and the heading
			        // differ.
			        browser.loadUrl("https://www.shop.example/clientarea/cart.php?sld=yourdomain&tld=.com");
			        browser.setWebViewClient(new WebViewClient());
			        ((TextView)getActivity().findViewById(R.id.web_head)).setText("Order Hosting");
			        ImageView btn =(ImageView)getActivity().findViewById(R.id.close);
			        btn.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							web.setVisibility(View.GONE);
						}
					});
				
				
			}
		});
		

	}
	/**
	 * Posts dname as the single form field domain to the fixed lookup endpoint and returns the
	 * response body as text. Failures while encoding or sending are printed and not rethrown, so
	 * the caller gets the default not found, nine characters long, instead of an exception.
	 */
	public String getData( String URL) throws ClientProtocolException, IOException {
		String str = "not found";
		// A new client is made for each call, and its connection manager is shut down after the
		// read, so the client is not reused.
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("http://lookup.example/GetDomain.php");
		List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(1);
	
		
			nameValuePair.add(new BasicNameValuePair("domain", dname));
		
		
		try {
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			HttpResponse response = httpClient.execute(httpPost);
			HttpEntity entity = response.getEntity();
			// The body must be read into str here, before the connection manager is shut down
			// below.
			str = EntityUtils.toString(entity);
			Log.d("Http Response:", response.toString());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		httpClient.getConnectionManager().shutdown();
	
	return str;
}
	/**
	 * Runs one lookup: shows a progress dialog on the UI thread, calls getData on a worker thread,
	 * then reports the result on the UI thread.
	 */
	class  DomainLookupTask extends AsyncTask<String, Void, String> {
    	
    	/**
    	 * Written in doInBackground and read in onPostExecute; AsyncTask runs the background step
    	 * before onPostExecute.
    	 */
    	String reply ;
    	ProgressDialog progressDialog;
        protected void onPreExecute() {
            // The dialog is indeterminate and shown until it is dismissed, while the lookup is
            // running.
            progressDialog = ProgressDialog.show(getActivity(), "",
               "Checking for data ...", true);
        }

        protected String doInBackground(String... urls) {

            try {
				// The result is kept in the field reply because doInBackground returns null;
				// onPostExecute reads reply, not its argument.
				reply=getData(urls[0]);
				Log.d("data", reply);
				
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
            finally{
            	progressDialog.dismiss();
            }
            
            return null;
        }    
        
        protected void onPostExecute(String feed) {
        	// The activity was finished or recreated while the lookup ran, so there is no screen
        	// left to answer on.
        	if (getActivity() == null) {
        		return;
        	}
        	progressDialog.dismiss();
        	// If getData threw before assigning reply, reply stays null and this line fails.
        	Log.d("data22", reply+reply.length());
        	// the server's reply is told apart by its length
        	if (reply.length()==8) {
        		// Uses the context captured in onActivityCreated; the empty OK handler is enough
        		// because an AlertDialog button closes its dialog on its own.
        		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Check Availability");
                alertDialogBuilder
                .setMessage("Sorry your domain name is not available!")
                .setCancelable(true)
              
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        
						@Override
						public void onClick(DialogInterface dialog, int id) {
							
						}
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
			}
        	else if (reply.length()==12) {
        		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Check Availability");
                alertDialogBuilder
                .setMessage("Congratulation!! Your domain name is available!")
                .setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        
						@Override
						public void onClick(DialogInterface dialog, int id) {
							
						}
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
			}
        	else{
        		Toast.makeText(getActivity(), "Check Your Internet Connection", Toast.LENGTH_LONG).show();
        	}
        	
         
        }
    }
	
	
 	
	
	
     
/**
 * Opens the transfer cart page in an outside app that can view the link, not in the fragment's web
 * panel. startActivity throws ActivityNotFoundException if no app can handle it.
 */
public void ordernow(){
        
		String url = "https://www.shop.example/clientarea/cart.php?a=add&domain=transfer&sld=yourdomain&tld=.com";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
        startActivity(i);
    }
		
	
}
