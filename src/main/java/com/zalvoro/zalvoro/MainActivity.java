/*
 * Builds the app's single screen: a header, a left slide-out menu, a dropdown spinner, two linked
 * scrolling image lists, and a frame where one content fragment is shown at a time. Every
 * navigation source (left menu list, spinner, either image list, the back key) ends in attach,
 * which swaps the visible fragment inside one FragmentTransaction. onCreate must run first, since
 * it sizes the panels, fills the label lists and wires the listeners those paths rely on. Shared
 * fields carry state between them: prevReq holds the last requested screen, flag marks whether
 * home is showing, and service_attach holds the service name handed to the services screen.
 */
package com.zalvoro.zalvoro;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.anky.dropdownspinner.DropdownSpinner;
import com.jpardogo.listbuddies.lib.views.ListBuddiesLayout;

import java.util.ArrayList;

/**
 * Acts as the click listener for the ListBuddiesLayout, so taps in either image list arrive in
 * onBuddyItemClicked.
 */
public class MainActivity extends FragmentActivity implements ListBuddiesLayout.OnBuddyItemClickListener
{

	RelativeLayout slidingPanel ;
	LinearLayout.LayoutParams listViewParameters;
	private DisplayMetrics metrics;
	RelativeLayout.LayoutParams headerPanelParameters;
	FrameLayout.LayoutParams slidingPanelParameters;
	FrameLayout.LayoutParams menuPanelParameters;
	private RelativeLayout headerPanel;
	private RelativeLayout menuPanel;
	private View mask;
	/**
	 * True while the left menu panel is slid open; onLeftClick toggles it and the item-click paths
	 * reset it to false.
	 */
	private boolean isExpanded;
	private ImageView menuViewButton;
	/**
	 * Width of the left menu in pixels, also the distance the content panel slides; set once in
	 * onCreate.
	 */
	private int panelWidth;
	DropdownSpinner menu_spinner;

	private ArrayList<ListItems> listarray1 = new ArrayList<ListItems>();
	private ArrayList<ListItems> listarray2 = new ArrayList<ListItems>();
	FragmentManager fm;
	FragmentTransaction ft;
	private ListView listView;
	private ListView menuListView;
	ArrayList<String> list =  new ArrayList<String>();
	private boolean isMenuExpanded = false;
	FrameLayout slidingframe;
	ListBuddiesLayout listBuddies;
	/**
	 * True only while the home screen is attached; onBackPressed reads it to choose between
	 * returning home and leaving the activity.
	 */
	Boolean flag = false;
	String services_listitem;
	/**
	 * Service name passed to the services screen as its "ID" argument; replaced by taps in the
	 * second image list, with this default until then.
	 */
	String service_attach = "Website Redevelopment";
	private ListAdaptor adaptor;

	/**
	 * Last screen name handed to attach; the click listeners compare against it to skip
	 * re-attaching the same entry.
	 */
	String prevReq = "home";
	private ListAdaptor adaptor2;
	/**
	 * Labels for the left menu; each one must match an attach branch ignoring case, or tapping it
	 * leaves the content frame empty.
	 */
	private ArrayList<String> listarray = new ArrayList<String>();
	
	//fragment variables
	HomeActivity home;
	DomainActivity domain;
	WebHostingActivity web_hosting;
	ResellerHostActivity reseller_hosting;
	ServersActivity servers;
	ServiceActivity service;
	PortfolioActivity portfolio;
	BlogActivity blog;
	OurOffersActivity our_offers;
	ContactUsActivity contactus;
	LoginActivity login;
	SupportActivity support;
	SocialShareActivity socialshare;
	SignUpActivity signup;
	FreeQuoteActivity quote;
	LiveChatActivity live_chat;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Log.d("in main"," msg1111111111111111");
		//drop down view
		
		menu_spinner = (DropdownSpinner) findViewById(R.id.menu_spinner);
		
		//------------------main fragment setting ---------------------------//-------------------------------------------
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Menu width is three quarters of the screen, e.g. a 1080-pixel-wide display gives 810.
		panelWidth = (int) (metrics.widthPixels*0.75);

		headerPanel = (RelativeLayout) findViewById(R.id.header);
		headerPanelParameters = (RelativeLayout.LayoutParams) headerPanel
				.getLayoutParams();
		// Header is pinned to the full screen width so it does not shrink when the content panel
		// is moved aside.
		headerPanelParameters.width = metrics.widthPixels;
		headerPanel.setLayoutParams(headerPanelParameters);


		menuPanel = (RelativeLayout) findViewById(R.id.menuPanel);
		menuPanelParameters = (FrameLayout.LayoutParams) menuPanel.getLayoutParams();
		menuPanelParameters.width = panelWidth;
		menuPanel.setLayoutParams(menuPanelParameters);


		slidingPanel = (RelativeLayout) findViewById(R.id.slidingPanel);
		slidingPanelParameters = (FrameLayout.LayoutParams) slidingPanel
				.getLayoutParams();
		// Content panel spans the full width; the slide animations shift it right by panelWidth to
		// reveal the menu underneath.
		slidingPanelParameters.width = metrics.widthPixels;

		slidingPanel.setLayoutParams(slidingPanelParameters);
		slidingframe = (FrameLayout)findViewById(R.id.tabcontent);
		
		mask = findViewById(R.id.mask);
		
		listView = (ListView) findViewById(R.id.list_view);
		
		// Foreground alpha 0 leaves the content undimmed; onLeftClick raises it to 200 while the
		// menu is open.
		slidingframe.getForeground().setAlpha(0);
		
		menuViewButton = (ImageView) findViewById(R.id.menuViewButton);

		Log.d("in main 1"," msg2");
		Log.d("in main 1"," msg3");
		
		listarray.add("Home");
		listarray.add("Domain");
		listarray.add("Web Hosting");
		listarray.add("Reseller Hosting");
		listarray.add("Servers");
		listarray.add("Services");
		listarray.add("Portfolio");
		listarray.add("Blog");
		listarray.add("Our Offers");
		listarray.add("Free Quote");
		listarray.add("Live Chat");

		Log.d("in main 1"," msg4");
        listView.setCacheColorHint(getResources().getColor(R.color.left_menu_bg));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

            	  // Position indexes listarray directly, so the list order built above is the
            	  // order shown by the adapter.
            	  String msg = listarray.get(position);
            	  
            	  // Tapping the same entry twice in a row skips attach, because prevReq then holds
            	  // that very string; the panel still collapses below either way.
            	  if(prevReq != msg) {
            	  prevReq = msg;
                  attach(msg);}
                 
            	  // Same collapse steps as the else branch of onLeftClick: clear the dim, hide the
            	  // mask, then slide the content back.
            	  isExpanded=false;
            	  		slidingframe.getForeground().setAlpha(0);
            			mask.setVisibility(View.GONE);
            			CollapseAnimation collapseAnimation = new CollapseAnimation(
            					slidingPanel, panelWidth, TranslateAnimation.RELATIVE_TO_SELF,
            					0.75f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, 0, 0.0f, 0,
            					0.0f);
            			collapseAnimation.setAnimationListener(new AnimationListener() {

            				@Override
            				public void onAnimationStart(Animation animation) {
            					Log.w("Start", "---- animation start listener called");
            				}

            				@Override
            				public void onAnimationRepeat(Animation animation) {

            				}

            				@Override
            				public void onAnimationEnd(Animation animation) {
            					Log.d(" end  ", "---- animation end listener called");
            					// menuPanel is hidden only when the slide ends, so it stays
            					// visible underneath while the content moves back over it.
            					menuPanel.setVisibility(View.GONE);
            				}
            			});
            			collapseAnimation.start();
                
            }
        });
		
		adaptor = new ListAdaptor(getBaseContext(), listarray, ListAdaptor.leftSlideMenu);
		listView.setAdapter(adaptor);
		
		
		Log.d("in main 1"," msg5");
		
		// for second dropdown
		
		menuListView = (ListView) findViewById(R.id.menuList);

		final ArrayList<String> values = new ArrayList<String>();
		// Indexed by spinner position, so this order must match the addItem calls below; the names
		// lack the spinner's leading spaces so attach can match them.
		final String []arr = { "Login","Signup","Support","Contact Us","Social Share"};
		final int[] imgs = {R.drawable.loginn,R.drawable.signupp,R.drawable.supportt,R.drawable.contactt,R.drawable.contactt};
		
		
		 Log.d("in main 1"," msg6");
		menu_spinner.addItem("  Login", R.drawable.loginn);	
		menu_spinner.addItem("  Signup", R.drawable.signupp);
		menu_spinner.addItem("  Support", R.drawable.supportt);
		menu_spinner.addItem("  Contact Us", R.drawable.contactt);
		menu_spinner.addItem("  Social Share    ", R.drawable.social);
		menu_spinner.setIncludeFontPadding(true);
		menu_spinner.setItemPadding(20,20,20,20);
		menu_spinner.setItemBackgroundColor(R.color.menu_grey1);
		menu_spinner.setItemTextColor(Color.WHITE);
		menu_spinner.setVisibleItemNo(5);

		menu_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

            	// For example position 3 gives "Contact Us", which attach matches as "contact us".
            	String msg =  arr[position];
           	  
           	  if(prevReq != msg) {
           	  prevReq = msg;
                 attach(msg);
           	  }
                
            }
        });
		
		 Log.d("in main 1"," msg7");
        adaptor2 = new ListAdaptor(getBaseContext(), values, ListAdaptor.rightMenu);
        listView.setAdapter(adaptor);
        menuListView.setAdapter(adaptor2);
        
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
               int position, long id) {
              
             
              final int itemPosition = position;
              
                 // This list shows a toast with the tapped row instead of navigating.
                 final String itemValue = (String) menuListView.getItemAtPosition(position);
                 
                
                  Toast.makeText(getApplicationContext(),
                     "Position :"+itemPosition+"  ListItem : " +itemValue , Toast.LENGTH_LONG)
                     .show();
                 

            }  });
        
        menuListView.setVisibility(View.GONE);

        
        // for the listbuddies
        Log.d("in main 1"," msg8");
        // Labels and images for the first image list; the screen names used on a tap come from
        // list below, matched by index.
        listarray1.add(new ListItems(R.drawable.domainn,"Domain"));
        listarray1.add(new ListItems(R.drawable.portfolioo,"Portfolio"));
        listarray1.add(new ListItems(R.drawable.web_hostingg,"Web Hosting"));
        listarray1.add(new ListItems(R.drawable.support,"Support"));
        listarray1.add(new ListItems(R.drawable.server,"Server"));
        listarray1.add(new ListItems(R.drawable.bloge,"Blog"));
        listarray1.add(new ListItems(R.drawable.reseller_hostingg,"Reseller Hosting"));
        

		 Log.d("in main 1"," msg9");
        // Kept index-aligned with listarray1; entry 4 is "Servers" here so attach finds its
        // branch, while the displayed label reads "Server".
        list.add ("Domain");
        list.add ("Portfolio");
        list.add ("Web Hosting");
        list.add ("Support");
        list.add ("Servers");
        list.add ("Blog");
        list.add ("Reseller Hosting");

        
        
        // Names for the second image list; a tap stores the chosen name in service_attach and
        // opens the services screen.
        listarray2.add(new ListItems(R.drawable.web_design,"Web Design"));
        listarray2.add(new ListItems(R.drawable.android_apps_development,"Android Apps Development"));
        listarray2.add(new ListItems(R.drawable.article_content_writing,"Article Content Writing"));
        listarray2.add(new ListItems(R.drawable.brochure_design,"Brochure Design"));
        listarray2.add(new ListItems(R.drawable.e_commerce_services,"E-Commerce Services"));
        listarray2.add(new ListItems(R.drawable.iphone_apps_development,"Iphone Apps Development"));
        listarray2.add(new ListItems(R.drawable.logo_design,"Logo Design"));
        listarray2.add(new ListItems(R.drawable.sem_services,"SEM Services"));
        listarray2.add(new ListItems(R.drawable.seo_services,"SEO Services"));
        listarray2.add(new ListItems(R.drawable.software_development,"Software Development"));
        listarray2.add(new ListItems(R.drawable.ssl_certificates,"SSL Certificates"));
        listarray2.add(new ListItems(R.drawable.web_development,"Web Development"));
        listarray2.add(new ListItems(R.drawable.website_maintenance,"Website Maintenance"));
        listarray2.add(new ListItems(R.drawable.website_redesign,"Website Redesign"));
        listarray2.add(new ListItems(R.drawable.website_redevelopment,"Website Redevelopment"));

		 Log.d("in main 1"," msg10");

        listBuddies = (ListBuddiesLayout) findViewById(R.id.listbuddies);

		 Log.d("in main"," msg14");
        CircularAdapter circular1 = new CircularAdapter(this, 100, listarray1);
		 Log.d("in main"," msg15");
        CircularAdapter circular2 = new CircularAdapter(this, 100, listarray2);

		 Log.d("in main"," msg16");
        // circular1 becomes list 0 and circular2 list 1, which is how onBuddyItemClicked tells the
        // two apart.
        listBuddies.setAdapters(circular1, circular2);
         Log.d("in main"," msg17");
        listBuddies.setOnItemClickListener(MainActivity.this);
       
        // Shows home at start-up, which also sets prevReq to "home" and flag to true.
        attach("home");
        
	}
	
	
	
	

	//------------------for first menuleft/right//-------------------------------------------------------------------------------------------------------
	public void onLeftClick(View v) {
		// Any tap on the menu button also closes the right-hand list, then opens or closes the
		// left menu depending on isExpanded.
		isMenuExpanded = false;
		menuListView.setVisibility(View.GONE);
		if (!isExpanded) {
			

			isExpanded = true;
			// The menu is made visible before the content slides away so it is already there when
			// revealed.
			menuPanel.setVisibility(View.VISIBLE);
			ExpandAnimation expandAnimation = new ExpandAnimation(slidingPanel,
					panelWidth, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.75f, 0, 0.0f, 0, 0.0f);
			
			// Dims the content with alpha 200 and shows the mask to cover it while the menu is
			// open.
			slidingframe.getForeground().setAlpha(200);
			mask.setVisibility(View.VISIBLE);
			

		} else {
			isExpanded = false;
			slidingframe.getForeground().setAlpha(0);
			mask.setVisibility(View.GONE);
			CollapseAnimation collapseAnimation = new CollapseAnimation(
					slidingPanel, panelWidth, TranslateAnimation.RELATIVE_TO_SELF,
					0.75f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, 0, 0.0f, 0,
					0.0f);
			collapseAnimation.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					Log.w("Start", "---- animation start listener called");
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					Log.d(" end  ", "---- animation end listener called");
					menuPanel.setVisibility(View.GONE);
				}
			});
			collapseAnimation.start();

		}

	}

	//-------for tab activity ----------------------------------------//----------------------------------------------------
	public void attach(String to_attach) {
		// Recorded here as well as by the callers, so calls from onCreate and onBackPressed also
		// update it.
		prevReq = to_attach;
		fm = getSupportFragmentManager();
		// Every fragment is looked up by its tag in the fragment manager; null means it has not
		// been added yet, or was removed by an earlier call.
		home = (HomeActivity) fm.findFragmentByTag("home");
		domain = (DomainActivity) fm.findFragmentByTag("domain");
		web_hosting = (WebHostingActivity) fm.findFragmentByTag("web_hosting");
		reseller_hosting = (ResellerHostActivity) fm.findFragmentByTag("reseller_hosting");
		servers = (ServersActivity) fm.findFragmentByTag("servers");
		portfolio = (PortfolioActivity) fm.findFragmentByTag("portfolio");
		service = (ServiceActivity) fm.findFragmentByTag("service");
		blog = (BlogActivity) fm.findFragmentByTag("blog");
		our_offers = (OurOffersActivity) fm.findFragmentByTag("our_offers");
		contactus = (ContactUsActivity) fm.findFragmentByTag("contactus");
		login = (LoginActivity) fm.findFragmentByTag("login");
		support = (SupportActivity) fm.findFragmentByTag("support");
		socialshare = (SocialShareActivity) fm.findFragmentByTag("socialshare");
		signup = (SignUpActivity) fm.findFragmentByTag("signup");
		quote = (FreeQuoteActivity) fm.findFragmentByTag("quote");
		live_chat = (LiveChatActivity) fm.findFragmentByTag("live_chat");
		
		// All detaches, removals and the new add or attach go into this one transaction, so the
		// switch is committed as a single step.
		ft = fm.beginTransaction();
		if (home != null) {

			Log.d("tag", "detach home");
			ft.detach(home);
		}
		if (domain != null) {
			Log.d("tag", "detach domain");
			ft.detach(domain);
		}
		if (web_hosting != null) {
			Log.d("tag", "web hosting");
			ft.detach(web_hosting);
		}
		
		if (reseller_hosting != null) {
			Log.d("tag", "reseller host");
			ft.detach(reseller_hosting);
			// Reseller hosting, servers and services are removed as well as detached, so the next
			// visit builds a new instance instead of reattaching the old one; the other screens
			// keep theirs.
			ft.remove(reseller_hosting);
		}
		
		if (servers != null) {
			Log.d("tag", "servers");
			ft.detach(servers);
			ft.remove(servers);
		}
		
		if (service != null) {
			Log.d("tag", "servers");
			ft.detach(service);
			ft.remove(service);
			// removed in ft, so "services" adds a new one with service_attach, not this active one
			service = null;
		}
		

		if (portfolio != null) {
			Log.d("tag", "portfolio");
			ft.detach(portfolio);
		}
		if (blog != null) {
			Log.d("tag", "blog");
			ft.detach(blog);
		}
		if (our_offers != null) {
			Log.d("tag", "msg2222");
			ft.detach(our_offers);

		}
		if (contactus != null) {
			Log.d("tag", "msg2222");
			ft.detach(contactus);

		}
		if (signup != null) {
			Log.d("detach", "signup");
			ft.detach(signup);
		}
		if (support != null) {
			Log.d("detach", "support");
			ft.detach(support);
		}
		if (socialshare != null) {
			Log.d("detach", "socialshare");
			ft.detach(socialshare);
		} 
		if (login != null) {
			Log.d("detach", "login");
			ft.detach(login);
		} 
		if (quote != null) {
			Log.d("detach", "quote");
			ft.detach(quote);
		} 
		if (live_chat != null) {
			Log.d("detach", "chat");
			ft.detach(live_chat);
		}
		
		
		 // The image lists are hidden for every screen, and only the home branch shows them again
		 // and sets flag.
		 listBuddies.setVisibility(View.GONE);
		flag = false;
		// Names are matched ignoring case; a name that matches no branch leaves every screen
		// detached, and the commit shows an empty frame.
		if (to_attach.equalsIgnoreCase("home")) {
			 listBuddies.setVisibility(View.VISIBLE);
			flag = true;
			if (home == null) {
				Fragment fragment = new HomeActivity();
				ft.add(R.id.tabcontent, fragment, "home");
			} else {
				ft.attach(home);
			}
		}

		else if (to_attach.equalsIgnoreCase("domain")) {
			if (domain == null) {
				Fragment fragment = new DomainActivity();
				ft.add(R.id.tabcontent, fragment, "domain");
			} else {
				ft.attach(domain);
			}

		} else if (to_attach.equalsIgnoreCase("web hosting")) {
			if (web_hosting == null) {
				Fragment fragment = new WebHostingActivity();
				ft.add(R.id.tabcontent, fragment, "web_hosting");
			} else {
				ft.attach(web_hosting);
			}
			
			
			
		} else if (to_attach.equalsIgnoreCase("Reseller Hosting")) {
			if (reseller_hosting == null) {
				Fragment fragment = new ResellerHostActivity();
				ft.add(R.id.tabcontent, fragment, "reseller_hosting");
			} else {
				ft.attach(reseller_hosting);
			}
			
			
		}
		else if (to_attach.equalsIgnoreCase("servers")) {
			if (servers == null) {
				Fragment fragment = new ServersActivity();
				ft.add(R.id.tabcontent, fragment, "servers");
			} else {
				ft.attach(servers);
			}
			
			
		}
		else if (to_attach.equalsIgnoreCase("portfolio")) {
			if (portfolio == null) {
				Fragment fragment = new PortfolioActivity();
				ft.add(R.id.tabcontent, fragment, "portfolio");
			} else {
				ft.attach(portfolio);
			}
			
			
		}
		else if (to_attach.equalsIgnoreCase("services")) {
			
			// For example, after a tap on "SEO Services" the new services fragment receives "ID" =
			// "SEO Services".
			Bundle args = new Bundle();
		    args.putString("ID", service_attach);
			
			if (service == null) {
				ServiceActivity fragment = new ServiceActivity();
				 
				    //pass argument id to the fragment
				    fragment.setArguments(args);
				 
				    // added in ft, after the detaches, so its views are looked up without the old screen's
				    ft.add(R.id.tabcontent, fragment, "service");
			} else {
				
				 
				    // Not reached: a service screen found above is removed in ft and service is set
				    // to null.
				    service.setArguments(args);
				
				
				ft.attach(service);
			}
			
			
		}
		
		else if (to_attach.equalsIgnoreCase("blog")) {
			if (blog == null) {
				Fragment fragment = new BlogActivity();
				ft.add(R.id.tabcontent, fragment, "blog");
			} else {
				ft.attach(blog);
			}
			
			
		}
		
		else if (to_attach.equalsIgnoreCase("our offers")) {
			if (our_offers == null) {
				Fragment fragment = new OurOffersActivity();
				ft.add(R.id.tabcontent, fragment, "our_offers");
			} else {
				ft.attach(our_offers);
			}
		} else if (to_attach.equalsIgnoreCase("login")) {
			if (login == null) {
				Fragment fragment = new LoginActivity();
				ft.add(R.id.tabcontent, fragment, "login");
			} else {
				ft.attach(login);
			}
		} else if (to_attach.equalsIgnoreCase("social share")) {
			if (socialshare == null) {
				Fragment fragment = new SocialShareActivity();
				ft.add(R.id.tabcontent, fragment, "socialshare");
			} else {
				ft.attach(socialshare);
			}
		} else if (to_attach.equalsIgnoreCase("support")) {
			if (support == null) {
				Fragment fragment = new SupportActivity();
				ft.add(R.id.tabcontent, fragment, "support");
			} else {
				ft.attach(support);
			}

		} else if (to_attach.equalsIgnoreCase("signup")) {
			if (signup == null) {
				Fragment fragment = new SignUpActivity();
				ft.add(R.id.tabcontent, fragment, "signup");
			} else {
				ft.attach(signup);
			}

		}  else if (to_attach.equalsIgnoreCase("contact us")) {
			if (contactus == null) {
				
				//change the visibility of listbuddies
				listBuddies.setVisibility(View.GONE);
				Fragment fragment = new ContactUsActivity();
				ft.add(R.id.tabcontent, fragment, "contactus");
			} else {
				ft.attach(contactus);
			}
			
		} else if (to_attach.equalsIgnoreCase("free quote")) {
			if (quote == null) {
				listBuddies.setVisibility(View.GONE);
				
				Fragment fragment = new FreeQuoteActivity();
				ft.add(R.id.tabcontent, fragment, "quote");
			} else {
				ft.attach(quote);
			}
			
		}
		else if (to_attach.equalsIgnoreCase("live chat")) {
			if (live_chat == null) {
				listBuddies.setVisibility(View.GONE);
				
				Fragment fragment = new LiveChatActivity();
				ft.add(R.id.tabcontent, fragment, "live_chat");
			} else {
				ft.attach(live_chat);
			}
			
			
		}
		
		// commit schedules the transaction, so the fragment swap happens after attach returns
		// rather than inside it.
		ft.commit();

	}

	
	@Override
    public void onBuddyItemClicked(AdapterView<?> listView, View view, int listPosition, int itemPosition, long itemId) {
        
    	
    	// List 0 is the first image list (screen names); any other value is the second list
    	// (service names).
    	if(listPosition==0) {
    		
    		
          // The circular adapter reports positions past the list's length, so the position is
          // wrapped: with 7 names, position 9 gives 9 % 7 = 2, "Web Hosting".
          String msg = list.get(itemPosition % list.size());
          Log.e("ItemClick", msg);
          
          
	  
	  if(prevReq != msg) {
	  prevReq = msg;
        attach(msg);
	  }
	  isExpanded=false;
    	}
    	else {
    		// Wrapped the same way over 15 services, e.g. position 17 gives 17 % 15 = 2, "Article
    		// Content Writing".
    		service_attach = listarray2.get(itemPosition % listarray2.size()).getName();
    		 attach("services");
    		 isExpanded=false;
    	}
    	
    }
	
	
	@Override
	public void onBackPressed()

	{
	    // From any other screen, back first returns to home; only when home is showing does back
	    // fall through to the default handling.
	    if(!flag)
	    {
	    	attach("home");
	        flag = true ;
	    }else
	    {
	        super.onBackPressed();
	    }
	}

}
