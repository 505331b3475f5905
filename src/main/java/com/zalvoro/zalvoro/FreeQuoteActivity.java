/*
 * Fragment for a quote request form: on send it checks five fields in a fixed order and, when all
 * are filled, passes a prepared message to an email app that the user chooses. The app does not
 * send anything itself; the chosen email client does.
 */
package com.zalvoro.zalvoro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FreeQuoteActivity extends Fragment {
	 EditText name, cmp_name, email, message,ph_no;
	 Button send;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 View rootView = inflater.inflate(
	                R.layout.fragment_free_quote, container, false);
		 return rootView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Views are looked up through the host activity's hierarchy, so these ids must be present
		// there when this method runs.
		send=(Button)getActivity().findViewById(R.id.send_btn);
		 name=(EditText)getActivity().findViewById(R.id.name);
		 cmp_name=(EditText)getActivity().findViewById(R.id.cmp_name);
		 email=(EditText)getActivity().findViewById(R.id.email);
		 ph_no=(EditText)getActivity().findViewById(R.id.contact_no);
		 message=(EditText)getActivity().findViewById(R.id.message);
		 
		 send.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Recipient and subject are fixed; only the body changes with the form.
					String to="admin@shop.example";
            	    String subject="free quotation";
            	   
            	    
            	    // Fields are checked in the order name, company, email, contact, message. The
            	    // first one that is empty or a single space stops the send with its own toast,
            	    // so at most one toast shows per tap. The email address is not checked for
            	    // format.
            	    if (!name.getText().toString().isEmpty() && !name.getText().toString().equals(" "))
            	    {
            	    	if(!cmp_name.getText().toString().isEmpty() && !cmp_name.getText().toString().equals(" "))
            	    	{
            	    		if(!email.getText().toString().isEmpty() && !email.getText().toString().equals(" "))
            	        	{
            	        		if(!ph_no.getText().toString().isEmpty() && !ph_no.getText().toString().equals(" "))
            	        		{
            	        			if (!message.getText().toString().isEmpty() && !message.getText().toString().equals(" ")) {
            	        				// The body has one labeled line per field, in the same
            	        				// order as the checks, with no space after each colon.
            	        				String message1 ="Name:"+name.getText()+"\n"+"Company Name:"+cmp_name.getText()+"\n"+"Email:"+email.getText()+"\n"+"Contact No:"+ph_no.getText()+"\n"+"Message:"+message.getText();
				            			Intent emailIntent = new Intent(Intent.ACTION_SEND);
				            	        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
				            	        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
				            	        emailIntent.putExtra(Intent.EXTRA_TEXT, message1);
				            	        //need this to prompts email client only
				            	        emailIntent.setType("message/rfc822");
				            	        // The chooser asks the user to pick an app on every send,
				            	        // even if a default is set; the form is not cleared
				            	        // afterwards.
				            	        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
			            			}
            	        			else{
        	        					Toast.makeText(getActivity(), "Message can not be empty", Toast.LENGTH_LONG).show();
        	        				}
            	        		}
            	        		else{
            	        			Toast.makeText(getActivity(), "Contact No can not be empty", Toast.LENGTH_LONG).show();
            	        		}
            	        		
            	        	}
            	    		else{
            	    			Toast.makeText(getActivity(), "Email can not be empty", Toast.LENGTH_LONG).show();
            	    		}
            	    	}
            	    	else{
            	    		Toast.makeText(getActivity(), "Company Name can not be empty", Toast.LENGTH_LONG).show();
            	    	}
            	    	
        
            	    }
				else{
					Toast.makeText(getActivity(), "Name can not be empty", Toast.LENGTH_LONG).show();
				}
					
				}
			});
		
	}
	

	
}
