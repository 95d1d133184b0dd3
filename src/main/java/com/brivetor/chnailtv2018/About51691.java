/*
 * Builds an about screen from string resources and a bundled image. onCreate inflates the layout,
 * settles the theme id and styles the action bar. It then decodes the about51691_image drawable
 * within screen-sized bounds and, in portrait, enlarges it to the screen width before showing the
 * image section. Name, title, description and up to five link buttons appear only when their
 * strings are non-empty, each button wired to a listener holding this activity and its link.
 * Lifecycle, menu and back-press callbacks go to ActivityLifecycleHelper and ActionBarHelper, and
 * dialog id 0 comes from DialogFactory.
 */
package com.brivetor.chnailtv2018;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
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

public class About51691 extends SherlockActivity {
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
	 * Static, so one StyleResolver is shared by all instances of this activity and used in
	 * onCreate to resolve the "classic" style.
	 */
	private static StyleResolver styleResolver = new StyleResolver();
	private ImageView image;
	/**
	 * -1 marks the theme as unset; onCreate fills it only while still -1, and onStart hands it to
	 * ActionBarHelper.refresh each time.
	 */
	int themeId = -1;
	private int defaultTheme = -1;
	/**
	 * True, so onCreate decodes and shows the image whenever both image and imageLayout exist in
	 * the layout.
	 */
	private boolean showImage = true;
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about51691);
		ActivityHelper.init(this);
		if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
		    ActionBarHelper.configure(actionBar, false, styleResolver.resolve(this, "classic"));
			ActionBarHelper.applyTheme(this, actionBar, themeId);
		}
		
		image = (ImageView)findViewById(R.id.image);
		LinearLayout imageLayout = (LinearLayout)findViewById(R.id.imageLayout);
		if (image != null && imageLayout != null) {
		    if (showImage) {
    	        // The screen size in pixels drives both the decode bounds and the portrait
    	        // enlargement below.
    	        DisplayMetrics displaymetrics = new DisplayMetrics();
    	        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    	        
    	        int screenWidth = displaymetrics.widthPixels;
    	        int screenHeight = displaymetrics.heightPixels;
    	        
    	        BitmapDrawable drawable = null;
				
    	        // Each requested side is capped at 2048 pixels: a 1440x2560 screen asks for 1440
    	        // by 2048, and a 1080x1920 screen for 1080 by 1920.
    	        Bitmap bitmap = ActivityHelper.decodeBitmap(getResources(), R.drawable.about51691_image, Math.min(2048, screenWidth), Math.min(2048, screenHeight));
    	        // A null bitmap leaves drawable null, which sends control to the else branch
    	        // below, where a null image is set.
    	        if (bitmap != null) {
    	        	drawable = new BitmapDrawable(getResources(), bitmap);
    	        }	        	
	        	// In portrait, scale the image up to fill the screen width
	        	if (screenWidth < screenHeight && drawable != null) {
					Bitmap b = drawable.getBitmap();
					if (b != null) {
						// The float cast matters: with int division, a 720-pixel-wide bitmap on a
						// 1080-pixel screen would give 1 instead of 1.5 and never be enlarged.
						float ratio = (float)screenWidth / b.getWidth();
						
						// The image is only ever enlarged; a bitmap as wide as the screen or wider
						// has a ratio of 1 or less and is shown as decoded.
						if (ratio > 1) {
							// Both sides use the same ratio, so the aspect is kept, and the int
							// casts truncate: a 720x333 bitmap at ratio 1.5 becomes 1080x499.
							int height = (int)(b.getHeight() * ratio);
							int width = (int)(b.getWidth() * ratio);
							
							b = Bitmap.createScaledBitmap(b, width, height, true);
							if (b != null) {
								image.setImageBitmap(b);
							}
						}
						else {
							image.setImageDrawable(drawable);
						}
					}
				}
				else {
					// Landscape and square screens land here, and so does a failed decode, in
					// which case the null drawable clears the view.
					image.setImageDrawable(drawable);
				}
                // The section is made visible even when no image was set, for example after a
                // failed decode.
                imageLayout.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
            }
		}	
		
		TextView nameTextView = (TextView)findViewById(R.id.name);
		if (nameTextView != null) {
			String name = getString(R.string.About51691_name);
			// An empty string leaves the view as the layout declares it; the title, the
			// description and every button below follow the same rule.
			if (!name.equals("")) {
				nameTextView.setText(name);
				nameTextView.setVisibility(View.VISIBLE);
			}			
		}
		TextView titleTextView = (TextView)findViewById(R.id.title);
		if (titleTextView != null) {
			String title = getString(R.string.About51691_title);
			if (!title.equals("")) {
				titleTextView.setText(title);
				titleTextView.setVisibility(View.VISIBLE);
			}		
		}
		TextView descriptionTextView = (TextView)findViewById(R.id.description);
		if (descriptionTextView != null) {
			String description = getString(R.string.About51691_description);
			if (!description.equals("")) {
				// Parsed as HTML, so markup in the description resource renders as styling.
				descriptionTextView.setText(Html.fromHtml(description));
				descriptionTextView.setVisibility(View.VISIBLE);
			}			
		}
		
		RelativeLayout buttonLayoutView = (RelativeLayout)findViewById(R.id.buttonLayout);
		// Buttons are looked up and wired only inside this check, so without buttonLayout none is
		// shown. The container turns visible once any one link is non-empty.
		if (buttonLayoutView != null) {
			ImageButton facebookButton = (ImageButton)findViewById(R.id.aboutUsFacebook);
			if (facebookButton != null) {
				String link = getString(R.string.About51691_facebook);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					facebookButton.setVisibility(View.VISIBLE);
					facebookButton.setOnClickListener(new OpenFacebookListener51691(this, link));
				}
			}
			ImageButton twitterButton = (ImageButton)findViewById(R.id.aboutUsTwitter);
			if (twitterButton != null) {
				String link = getString(R.string.About51691_twitter);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					twitterButton.setVisibility(View.VISIBLE);
					twitterButton.setOnClickListener(new OpenTwitterListener51691(this, link));
				}
			}
			ImageButton linkedInButton = (ImageButton)findViewById(R.id.aboutUsLinkedIn);
			if (linkedInButton != null) {
				String link = getString(R.string.About51691_linkedin);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					linkedInButton.setVisibility(View.VISIBLE);
					linkedInButton.setOnClickListener(new OpenLinkedInListener51691(this, link));
				}
			}
			ImageButton googlePlusButton = (ImageButton)findViewById(R.id.aboutUsGooglePlus);
			if (googlePlusButton != null) {
				String link = getString(R.string.About51691_googleplus);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					googlePlusButton.setVisibility(View.VISIBLE);
					googlePlusButton.setOnClickListener(new OpenGooglePlusListener51691(this, link));
				}
			}
			ImageButton websiteButton = (ImageButton)findViewById(R.id.aboutUsWebsite);
			if (websiteButton != null) {
				String link = getString(R.string.About51691_website);
				if (!link.equals("")) {
				    buttonLayoutView.setVisibility(View.VISIBLE);
					websiteButton.setVisibility(View.VISIBLE);
					websiteButton.setOnClickListener(new OpenWebsiteListener51691(this, link));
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
        // Only id 0 is built here; other ids fall to the superclass, which returns null by
        // default.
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
    	// Runs after super.onDestroy, dropping the drawables, including any enlarged bitmap, and
    	// the field's hold on the view.
    	if (image != null) {
    		image.setImageDrawable(null);
    		image.setBackgroundDrawable(null);
    		image = null;
    	}
    }
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {	
		// The superclass handles the item only when ActionBarHelper.onItemSelected returns false.
		return ActionBarHelper.onItemSelected(this, item) || super.onOptionsItemSelected(item);
    }
	@Override
	protected void onPause() {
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
