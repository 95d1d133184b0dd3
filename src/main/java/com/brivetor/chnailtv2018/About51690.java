/*
 * Builds an about screen from string resources. onCreate inflates the layout, settles the theme id
 * and styles the action bar. It then reveals the name, title and description views, and each
 * social or website button whose string is non-empty; every such button gets a listener built from
 * this activity and its link. The image section is switched off here, so the image view is only
 * looked up in onCreate and cleared in onDestroy. Lifecycle, menu and back-press callbacks go to
 * ActivityLifecycleHelper and ActionBarHelper, and dialog id 0 comes from DialogFactory.
 */
package com.brivetor.chnailtv2018;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class About51690 extends SherlockActivity {
	/**
	 * Web links go to openInApp, and a false result shows a toast that includes the url.
	 * Other links go to openExternal, where only ActivityNotFoundException is caught; its toast
	 * does not show the url.
	 */
	public final  void openUrl(final String url) {
	    if (LinkOpener.isWebLink(url)) {
	        if (!LinkOpener.openInApp(this, url)) {
	        	Toast.makeText(this, getString(R.string.failed_to_open_url, url), Toast.LENGTH_SHORT).show();
	        }	
	    } else {
	        try {
	            LinkOpener.openExternal(this, url);

	        } catch (android.content.ActivityNotFoundException e) {
	        	Toast.makeText(this, R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
	        }
	    }
	}
	/**
	 * Static, so one StyleResolver serves every instance of this activity; onCreate asks it to
	 * resolve the "classic" style for the action bar.
	 */
	private static StyleResolver styleResolver = new StyleResolver();
	private ImageView image;
	/**
	 * -1 means no theme chosen yet: onCreate looks the id up only while it is still -1, and
	 * onStart passes the result to ActionBarHelper.refresh on every start.
	 */
	int themeId = -1;
	private int defaultTheme = -1;
	/**
	 * Fixed at false, so the image branch in onCreate never runs and imageLayout and image keep
	 * whatever visibility the layout gives them.
	 */
	private boolean showImage = false;
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about51690);
		ActivityHelper.init(this);
		if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar can return null, for example under a theme with no action bar; the
		// bar is then neither configured nor themed here.
		if (actionBar != null) {
		    ActionBarHelper.configure(actionBar, false, styleResolver.resolve(this, "classic"));
			ActionBarHelper.applyTheme(this, actionBar, themeId);
		}
		
		image = (ImageView)findViewById(R.id.image);
		LinearLayout imageLayout = (LinearLayout)findViewById(R.id.imageLayout);
		// If either view is missing from the layout, the image section is skipped whatever
		// showImage says.
		if (image != null && imageLayout != null) {
		    if (showImage) {
    			image.setImageDrawable(null);
    			
                imageLayout.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
		    }
		}
		
		
		TextView nameTextView = (TextView)findViewById(R.id.name);
		if (nameTextView != null) {
			String name = getString(R.string.About51690_name);
			// An empty string leaves the view as the layout declares it; the same empty-string
			// rule gates the title, the description and every button below.
			if (!name.equals("")) {
				nameTextView.setText(name);
				nameTextView.setVisibility(View.VISIBLE);
			}			
		}
		TextView titleTextView = (TextView)findViewById(R.id.title);
		if (titleTextView != null) {
			String title = getString(R.string.About51690_title);
			if (!title.equals("")) {
				titleTextView.setText(title);
				titleTextView.setVisibility(View.VISIBLE);
			}		
		}
		TextView descriptionTextView = (TextView)findViewById(R.id.description);
		if (descriptionTextView != null) {
			String description = getString(R.string.About51690_description);
			if (!description.equals("")) {
				// The description is parsed as HTML, so markup in the resource, such as bold tags,
				// renders as styling rather than as literal text.
				descriptionTextView.setText(Html.fromHtml(description));
				descriptionTextView.setVisibility(View.VISIBLE);
			}			
		}
		
		RelativeLayout buttonLayoutView = (RelativeLayout)findViewById(R.id.buttonLayout);
		// Without a buttonLayout view, no button is shown or wired even if the buttons exist. With
		// it, the container turns visible once any link is non-empty, and stays as declared when
		// all five are empty.
		if (buttonLayoutView != null) {
			ImageButton facebookButton = (ImageButton)findViewById(R.id.aboutUsFacebook);
			if (facebookButton != null) {
				String link = getString(R.string.About51690_facebook);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					facebookButton.setVisibility(View.VISIBLE);
					facebookButton.setOnClickListener(new OpenFacebookListener51690(this, link));
				}
			}
			ImageButton twitterButton = (ImageButton)findViewById(R.id.aboutUsTwitter);
			if (twitterButton != null) {
				String link = getString(R.string.About51690_twitter);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					twitterButton.setVisibility(View.VISIBLE);
					twitterButton.setOnClickListener(new OpenTwitterListener51690(this, link));
				}
			}
			ImageButton linkedInButton = (ImageButton)findViewById(R.id.aboutUsLinkedIn);
			if (linkedInButton != null) {
				String link = getString(R.string.About51690_linkedin);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					linkedInButton.setVisibility(View.VISIBLE);
					linkedInButton.setOnClickListener(new OpenLinkedInListener51690(this, link));
				}
			}
			ImageButton googlePlusButton = (ImageButton)findViewById(R.id.aboutUsGooglePlus);
			if (googlePlusButton != null) {
				String link = getString(R.string.About51690_googleplus);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					googlePlusButton.setVisibility(View.VISIBLE);
					googlePlusButton.setOnClickListener(new OpenGooglePlusListener51690(this, link));
				}
			}
			ImageButton websiteButton = (ImageButton)findViewById(R.id.aboutUsWebsite);
			if (websiteButton != null) {
				String link = getString(R.string.About51690_website);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					websiteButton.setVisibility(View.VISIBLE);
					websiteButton.setOnClickListener(new OpenWebsiteListener51690(this, link));
				}
			}
		}
		ActivityLifecycleHelper.setupContent(this, (LinearLayout)findViewById(R.id.contentLayout));
		StartupHelper.run(this);
	}
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;
	    switch(id) {
        // Id 0 is the only dialog this activity builds itself; any other id goes to the
        // superclass, which returns null by default.
        case 0:
		  	dialog = DialogFactory.create(this);
		  	break;
        default:
        	dialog = super.onCreateDialog(id);
        	break;
	    }
	    return dialog;
	}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		ActionBarHelper.inflateMenu(getSupportMenuInflater(), menu);
        return super.onCreateOptionsMenu(menu);
    }
	@Override
    protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
    	super.onDestroy();
    	// Runs after super.onDestroy: the drawables are detached and the field nulled, so nothing
    	// here still refers to the view or its image.
    	if (image != null) {
    		image.setImageDrawable(null);
    		image.setBackgroundDrawable(null);
    		image = null;
    	}
    }
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {	
		// Short-circuit: the superclass sees the item only when ActionBarHelper.onItemSelected
		// returns false.
		return ActionBarHelper.onItemSelected(this, item) || super.onOptionsItemSelected(item);
    }
	@Override
	protected void onPause() {
		// The helper runs before super.onPause, whereas onResume, onStart and onStop call it after
		// their super call.
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
	}
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	    super.onPrepareDialog(id, dialog);
	}
	@Override
	protected void onResume() {
		super.onResume();
		ActivityLifecycleHelper.onResume(this);
	}
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		ActionBarHelper.refresh(getSupportActionBar(), themeId);
	}
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}	
}
