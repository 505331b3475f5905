/*
 * Shows a service catalogue screen: a sliding drawer lists fifteen service titles, and a text area
 * with a header shows the description of the chosen service. A service is chosen by the "ID"
 * argument at start-up, by a click in the drawer list, or by one of fifteen icon images. Each of
 * these paths turns the title into a string resource name and loads both the body text and its
 * "_head" companion from that name. The setup in onActivityCreated also wires a free-quote form
 * that sends its fields through an email chooser, three plan buttons that open a cart page in an
 * in-layout WebView, and a close control for that WebView. Every view is looked up through the
 * host activity, so the ids used here must resolve in the activity's window once this fragment's
 * layout is attached.
 */
package com.zalvoro.zalvoro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

public class ServiceActivity extends Fragment{
	ListView listView;
	Context context;
	/**
	 * Holds the service list. Closing it shows the icon strip again, and opening or dragging it
	 * hides the strip.
	 */
	SlidingDrawer drawer;
	TextView service_content,head;
	/**
	 * Strip of icon images, logo1 to logo15, shown only while the drawer is closed.
	 */
	ScrollView icons_only;
	/**
	 * Extra panels for two services: ssl_table goes with "SSL Certificates" and logos (the
	 * logo_samples view) goes with "Logo Design". Every selection path sets the visibility of
	 * both.
	 */
	LinearLayout ssl_table,logos;
	Button btn_standard,btn_deluxe,btn_premium,send;
	EditText name,cmp_name,email,ph_no,message;
	ImageView logo1,logo2,logo3,logo4,logo5,logo6,logo7,logo8,logo9,logo10,logo11,logo12,logo13,logo14,logo15;
	FragmentManager fm;
	FragmentTransaction ft;
	RelativeLayout web;
	
	FreeQuoteActivity quote;

	/**
	 * Fragments need a public no-argument constructor, because the framework calls it when it
	 * re-creates the fragment. The service to show therefore comes in through the arguments bundle
	 * and not through a constructor parameter.
	 */
	public ServiceActivity() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_service, container, false);
		
		return rootView;
	}
	
	@Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
	        context = getActivity();
		 	
		 	// Requires an arguments bundle holding an "ID" entry. If the bundle or the entry is
		 	// absent, this line throws a NullPointerException. The value is expected to be a
		 	// service title in the same form as the list entries below.
		 	String id = getArguments().get("ID").toString();
	        					
	        drawer = (SlidingDrawer) getActivity().findViewById(R.id.slidingDrawer1);
			listView = (ListView) getActivity().findViewById(R.id.list_view_service);
			service_content = (TextView) getActivity().findViewById(R.id.service_content);
			head=(TextView) getActivity().findViewById(R.id.head);
			icons_only = (ScrollView) getActivity().findViewById(R.id.icons_only);
			ssl_table = (LinearLayout) getActivity().findViewById(R.id.ssl_table);
			logos = (LinearLayout) getActivity().findViewById(R.id.logo_samples);
			
			web=(RelativeLayout) getActivity().findViewById(R.id.web);
			
			// The order of this list is a contract: the drawer shows items in this order, and each
			// logoN handler further down reads position N-1. If entries are reordered, inserted or
			// removed, the icons point to different services, and the hard-coded index 8 (Logo
			// Design) and index 12 (SSL Certificates) in those handlers no longer match.
			final ArrayList<String> values = new ArrayList<String>();
		    values.add("Web Development");
		    values.add("Website Redevelopment");
		    values.add("Website Maintenance");
		    values.add("E-Commerce Services");
		    values.add("Web Design");
		    values.add("IPhone Apps Development");
		    values.add("Android Apps Development");
		    values.add("Website Redesign");
		    values.add("Logo Design");
		    values.add("Brochure Design");
		    values.add("SEO Services");
		    values.add("SEM Services");
		    values.add("SSL Certificates");
		    values.add("Article Content Writing");
		    values.add("Software Development");
		    // These defaults show the Web Development text first. The two setText calls below replace
		    // them with the text for the requested ID.
		    service_content.setText(getResources().getText(R.string.web_development));
		    head.setText(getResources().getText(R.string.web_development_head));
		    
		    
		    // turn the service title into its string resource name
		    id = id.replace("-", "");
		    id=id.toLowerCase(Locale.ENGLISH);
		    id=id.replace(" ", "_");
		    
		    // getIdentifier returns 0 when no string of that name exists, and setText with id 0
		    // throws Resources.NotFoundException. Every title therefore needs a matching string
		    // resource in the app package.
		    service_content.setText(getResources().getIdentifier(id,"string","com.zalvoro.zalvoro"));
		    			    
		    // The header uses the same key plus "_head". "Website Redevelopment" reads
		    // website_redevelopment for the body and website_redevelopment_head for the header, so
		    // both resources must exist for each title.
		    id=id.concat("_head");
		    head.setText(getResources().getIdentifier(id,"string","com.zalvoro.zalvoro"));
		    
		    // Builds the drawer list from the titles above. The casts to String in the click
		    // handlers assume the adapter's items are these title strings.
		    ListAdaptor ad=new ListAdaptor(context,values,ListAdaptor.service_list);
		    listView.setAdapter(ad);
		    
		    listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	        {

	            public void onItemClick(AdapterView<?> parent, final View view,
	               int position, long id) 
	            {
	            	// Reads the title back from the list, so the resource name is derived exactly
	            	// as at start-up.
	            	String itemValue = (String) listView.getItemAtPosition(position);
	            	// The three branches decide which extra panel accompanies the text: logo
	            	// samples, the SSL table, or neither. Both panels are set on every path, so a
	            	// panel left open by an earlier choice is hidden.
	            	if(itemValue=="Logo Design")
	            	{
	            		logos.setVisibility(View.VISIBLE);
	            		ssl_table.setVisibility(View.GONE);
	            	}
	            	else if(itemValue=="SSL Certificates")
	            	{
	            		logos.setVisibility(View.GONE);
	            		ssl_table.setVisibility(View.VISIBLE);
	            	}
	            	else
	            	{
	            		logos.setVisibility(View.GONE);
	            		ssl_table.setVisibility(View.GONE);
	            	}
	            	
	            	// Same title-to-resource-name conversion as at start-up. Any change to the
	            	// naming scheme has to be made in this handler, at start-up and in every logo
	            	// handler alike.
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase(Locale.ENGLISH);
	            	itemValue=itemValue.replace(" ", "_");
	            	
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
	            	
	            	// Closing the drawer fires the close listener below, which brings the icon
	            	// strip back into view.
	            	drawer.close();
	            	
	            }
	           
	        });
		    
		    // The icon strip and the open drawer share screen space. The strip is hidden as soon
		    // as the drawer opens, and also as soon as the user starts dragging it, so it never
		    // shows under a half-open drawer.
		    drawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
				
		        public void onDrawerOpened() {
		        icons_only.setVisibility(View.GONE);
		        
		        
		        }
		     });
		     drawer.setOnDrawerScrollListener(new SlidingDrawer.OnDrawerScrollListener() {
				
		        public void onScrollStarted() {
		        icons_only.setVisibility(View.GONE);
		        
		        }
				@Override
				public void onScrollEnded() {
					
				}
		    }); 
		     
	            
	        
	        
			drawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
	
				@Override
				public void onDrawerClosed() {
					// Restores the icon strip whenever the drawer finishes closing, whether the
					// user closed it or a list click did.
					icons_only.setVisibility(View.VISIBLE);
				}
			});
			
			ImageView free_quote=(ImageView) getActivity().findViewById(R.id.free_quote);
			
			free_quote.setOnClickListener(new View.OnClickListener() {
	 
	            @Override
	            public void onClick(View v){
	            	// Only reveals the quote form. The form stays visible until something else in
	            	// the layout hides it, since nothing in this class does.
	            	RelativeLayout free_quote_layout=(RelativeLayout) getActivity().findViewById(R.id.free_quote_layout);
		    		free_quote_layout.setVisibility(View.VISIBLE);
	            	
	            }
	        }); 
			
			send = (Button) getActivity().findViewById(R.id.send_btn);
			name = (EditText) getActivity().findViewById(R.id.name);
			cmp_name = (EditText) getActivity().findViewById(R.id.cmp_name);
			email = (EditText) getActivity().findViewById(R.id.email);
			ph_no = (EditText) getActivity().findViewById(R.id.contact_no);
			message = (EditText) getActivity().findViewById(R.id.message);
			
			send.setOnClickListener(new View.OnClickListener() 
			{	
				
				@Override
				public void onClick(View v) 
				{
					String to="admin@quotes.example";
					String subject="free quotation";
					// Checks the fields in order and stops at the first one that is empty or
					// exactly one space, showing a toast for it. Text of two or more spaces passes
					// the check.
					if(name.getText().toString().isEmpty() || name.getText().toString().equals(" "))
					{
						Toast.makeText(getActivity(), "Name can not be empty", Toast.LENGTH_LONG).show();
					}
					else if(cmp_name.getText().toString().isEmpty() || cmp_name.getText().toString().equals(" "))
					{
						Toast.makeText(getActivity(), "Company Name can not be empty", Toast.LENGTH_LONG).show();
					}
					else if(email.getText().toString().isEmpty() || email.getText().toString().equals(" "))
					{
						Toast.makeText(getActivity(), "Email can not be empty", Toast.LENGTH_LONG).show();
					}
					else if(ph_no.getText().toString().isEmpty() || ph_no.getText().toString().equals(" "))
					{
						Toast.makeText(getActivity(), "Contact No can not be empty", Toast.LENGTH_LONG).show();
					}
					else if(message.getText().toString().isEmpty() || message.getText().toString().equals(" "))
					{
						Toast.makeText(getActivity(), "Message can not be empty", Toast.LENGTH_LONG).show();
					}
					else
					{
						// Each field goes on its own labelled line in the body, for example
						// "Name:" and then the entered name.
						final String message1="Name:"+name.getText()+"\nCompany Name:"+cmp_name.getText()+"\nEmail:"+email.getText()+"\nContact No:"+ph_no.getText()+"\nMessage:"+message.getText();
						Intent emailIntent = new Intent(Intent.ACTION_SEND);
						emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ to});		  
						emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
						emailIntent.putExtra(Intent.EXTRA_TEXT, message1);
						// The message/rfc822 type asks the system to offer email-capable apps.
						// createChooser makes the user pick one each time instead of using a
						// default app.
						emailIntent.setType("message/rfc822");
						startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
					}
				}
			});
			
			logo1 = (ImageView) getActivity().findViewById(R.id.logo1);
			logo1.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Each logo handler repeats the drawer list's selection steps for a fixed
					// position, here 0 for "Web Development". Unlike a list click, it does not
					// close the drawer, and it lowercases with the device's default locale.
					String itemValue = (String) listView.getItemAtPosition(0);
					itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	// Hides both extra panels, because position 0 is neither Logo Design nor SSL
	            	// Certificates.
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
	            	    					
				}
			});
			
			logo2 = (ImageView) getActivity().findViewById(R.id.logo2);
			logo2.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 1, "Website Redevelopment", which maps to the resource name
					// website_redevelopment.
					String itemValue = (String) listView.getItemAtPosition(1);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo3 = (ImageView) getActivity().findViewById(R.id.logo3);
			logo3.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 2, "Website Maintenance".
					String itemValue = (String) listView.getItemAtPosition(2);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo4 = (ImageView) getActivity().findViewById(R.id.logo4);
			logo4.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 3, "E-Commerce Services". Dropping the hyphen gives
					// ecommerce_services.
					String itemValue = (String) listView.getItemAtPosition(3);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo5 = (ImageView) getActivity().findViewById(R.id.logo5);
			logo5.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 4, "Web Design".
					String itemValue = (String) listView.getItemAtPosition(4);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo6 = (ImageView) getActivity().findViewById(R.id.logo6);
			logo6.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 5, "IPhone Apps Development". It maps to iphone_apps_development
					// and iphone_apps_development_head.
					String itemValue = (String) listView.getItemAtPosition(5);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase(Locale.ENGLISH);
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo7 = (ImageView) getActivity().findViewById(R.id.logo7);
			logo7.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 6, "Android Apps Development".
					String itemValue = (String) listView.getItemAtPosition(6);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo8 = (ImageView) getActivity().findViewById(R.id.logo8);
			logo8.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 7, "Website Redesign".
					String itemValue = (String) listView.getItemAtPosition(7);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo9 = (ImageView) getActivity().findViewById(R.id.logo9);
			logo9.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 8, "Logo Design". This handler alone shows the logo samples panel,
					// matching the list click for the same title.
					String itemValue = (String) listView.getItemAtPosition(8);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.VISIBLE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
	            	    					
				}
			});
			
			logo10 = (ImageView) getActivity().findViewById(R.id.logo10);
			logo10.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 9, "Brochure Design".
					String itemValue = (String) listView.getItemAtPosition(9);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo11 = (ImageView) getActivity().findViewById(R.id.logo11);
			logo11.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 10, "SEO Services", which maps to seo_services.
					String itemValue = (String) listView.getItemAtPosition(10);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo12 = (ImageView) getActivity().findViewById(R.id.logo12);
			logo12.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 11, "SEM Services".
					String itemValue = (String) listView.getItemAtPosition(11);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo13 = (ImageView) getActivity().findViewById(R.id.logo13);
			logo13.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 12, "SSL Certificates". This handler alone shows the SSL table,
					// matching the list click for the same title.
					String itemValue = (String) listView.getItemAtPosition(12);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.VISIBLE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo14 = (ImageView) getActivity().findViewById(R.id.logo14);
			logo14.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 13, "Article Content Writing".
					String itemValue = (String) listView.getItemAtPosition(13);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			logo15 = (ImageView) getActivity().findViewById(R.id.logo15);
			logo15.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Position 14, "Software Development", the last entry. There is no logo16, so
					// any title added to the list is reachable only from the drawer.
					String itemValue = (String) listView.getItemAtPosition(14);
	            	itemValue = itemValue.replace("-", "");
	            	itemValue=itemValue.toLowerCase();
	            	itemValue=itemValue.replace(" ", "_");
	            	logos.setVisibility(View.GONE);
					ssl_table.setVisibility(View.GONE);
					
	            	Log.d("name", itemValue);
	            	
	            	service_content.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));
				    
	            	itemValue=itemValue.concat("_head");
				    head.setText(getResources().getIdentifier(itemValue,"string","com.zalvoro.zalvoro"));				    
				}
			});
			
			//code for plans
			btn_standard=(Button) getActivity().findViewById(R.id.button1_standard);
			// All three plan buttons currently do the same thing: show the web overlay and load
			// one cart page. Which plan was pressed is not passed to the page.
			btn_standard.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					web.setVisibility(View.VISIBLE);
			 		// The WebView is looked up on every click and its settings are applied again
			 		// each time. Settings made here carry over between clicks, because the same
			 		// view instance is reused.
			 		WebView browser = (WebView)getActivity().findViewById(R.id.webview);
			 		browser.getSettings().setBuiltInZoomControls(true);
					browser.getSettings().setSupportZoom(true);
			 		// The wide viewport lets the page use its own layout width. Together with the
			 		// initial scale of 30 percent, a desktop-width page starts zoomed out to fit,
			 		// and the zoom controls let the user enlarge it.
			 		browser.getSettings().setUseWideViewPort(true);
			 		browser.setInitialScale(30);
					browser.loadUrl("https://www.shop.example/clientarea/cart.php?a=view");					
			 				
				}
			});
			
			btn_deluxe=(Button) getActivity().findViewById(R.id.button2_deluxe);
			btn_deluxe.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					web.setVisibility(View.VISIBLE);
			 		WebView browser = (WebView)getActivity().findViewById(R.id.webview);
			 		browser.getSettings().setBuiltInZoomControls(true);
					browser.getSettings().setSupportZoom(true);
			 		browser.getSettings().setUseWideViewPort(true);
			 		browser.setInitialScale(30);
					browser.loadUrl("https://www.shop.example/clientarea/cart.php?a=view");	
				}
			});
			
			btn_premium=(Button) getActivity().findViewById(R.id.button3_premium);
			btn_premium.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					web.setVisibility(View.VISIBLE);
			 		WebView browser = (WebView)getActivity().findViewById(R.id.webview);
			 		browser.getSettings().setBuiltInZoomControls(true);
					browser.getSettings().setSupportZoom(true);
			 		browser.getSettings().setUseWideViewPort(true);
			 		browser.setInitialScale(30);
					browser.loadUrl("https://www.shop.example/clientarea/cart.php?a=view");	
				}
			});
			
			ImageView btn=(ImageView) getActivity().findViewById(R.id.close);
			btn.setOnClickListener(new View.OnClickListener() 
			{	
				@Override
				public void onClick(View v) 
				{
					// Only hides the overlay; the WebView keeps the page it loaded. The next plan
					// click shows the overlay again and reloads the cart page.
					web.setVisibility(View.GONE);
				}
			});
	        
	        
	    }

}
