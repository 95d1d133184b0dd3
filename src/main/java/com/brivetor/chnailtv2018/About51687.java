/*
 * Builds an about screen whose name, title, HTML description and five link buttons are filled from
 * string resources. Each view is changed only when it exists in the layout and its string is
 * non-empty. onCreate sets the layout, resolves the theme id once and configures the support
 * action bar. It then fills the views and passes the content layout to ActivityLifecycleHelper
 * before StartupHelper runs. Each lifecycle callback forwards to ActivityLifecycleHelper, and
 * openUrl routes a link to an in-app or external viewer, showing a toast when that fails.
 */
package com.brivetor.chnailtv2018;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

public class About51687 extends SherlockActivity {
	private static StyleResolver styleResolver = new StyleResolver();

	private ImageView imageView;
	/**
	 * -1 means no theme is resolved yet; onCreate fills it from ActionBarHelper, and onStart
	 * passes the stored value to ActionBarHelper.refresh on every start.
	 */
	int themeId = -1;
	private int initialIndex = -1;
	private boolean showImage = false;

    /**
     * Branches on LinkOpener.isWebLink. A false result from openInApp becomes a toast with the url
     * formatted into failed_to_open_url. For other links, a missing handler app is caught and
     * shown as a toast; any other exception from openExternal reaches the caller.
     */
    public final void openUrl(String url) {
        if (LinkOpener.isWebLink(url)) {
            // web link: try opening it in the in-app browser
            if (!LinkOpener.openInApp(this, url)) {
                Toast.makeText(this,
                      getString(R.string.failed_to_open_url, url),
                      Toast.LENGTH_SHORT).show();
            }
        } else {
            // other link: try to open a system app that can handle it
            try {
                LinkOpener.openExternal(this, url);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this,
                      R.string.no_app_found_to_open_url,
                      Toast.LENGTH_SHORT).show();
            }
        }
    }
    
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@SuppressWarnings("deprecation")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about51687);
		ActivityHelper.init(this);
		if (this.themeId == -1) {
			this.themeId = ActionBarHelper.getThemeId(this);
		}
		// initialize ActionBar
		boolean actionBarVisible = false;
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			// Passes visibility false and the style the shared static resolver returns for the
			// name "classic", then applies the stored theme; both steps are skipped when there is
			// no support action bar.
			ActionBarHelper.configure(ab, actionBarVisible, 
				styleResolver.resolve(this, "classic"));
			ActionBarHelper.applyTheme(this, ab, this.themeId);
		}
		LinearLayout imageLayout;
		TextView textView;
		ImageButton imageButton;
		RelativeLayout relativeLayout;

		// Instantiate layouts that may not exist (in which case they are null)
		this.imageView = (ImageView) findViewById(R.id.image);
		imageLayout = (LinearLayout) findViewById(R.id.imageLayout);

		// showImage is false in this class, so this block does not run and both image views keep
		// the visibility the layout declares.
		if (this.imageView != null && imageLayout != null && this.showImage) {
			this.imageView.setImageDrawable(null);
			
			imageLayout.setVisibility(View.VISIBLE);
			this.imageView.setVisibility(View.VISIBLE);
		}

		// Display text from resource (if present)
		textView = (TextView) findViewById(R.id.name);

		// If the view is missing or the resource text is empty, the view keeps its layout
		// visibility; the same rule holds for title and description below.
		if (textView != null) {
			String text = getString(R.string.About51687_name);

			if (!text.equals("")) {
				textView.setText(text);
				textView.setVisibility(View.VISIBLE);
			}
		}

		// Display text from resource (if present)
		textView = (TextView) findViewById(R.id.title);

		if (textView != null) {
			String text = getString(R.string.About51687_title);

			if (!text.equals("")) {
				textView.setText(text);
				textView.setVisibility(View.VISIBLE);
			}
		}

		// Display text from resource (if present)
		textView = (TextView) findViewById(R.id.description);

		if (textView != null) {
			String text = getString(R.string.About51687_description);

			if (!text.equals("")) {
				textView.setText(Html.fromHtml(text));
				textView.setVisibility(View.VISIBLE);
			}
		}

		//add about us social buttons
		relativeLayout = (RelativeLayout) findViewById(R.id.buttonLayout);
		
		// The container is made visible as soon as any one of the five buttons has a non-empty
		// link, and nothing here hides it again. Each listener receives this activity and its own
		// link string.
		if (relativeLayout != null) {
			imageButton = (ImageButton) findViewById(R.id.aboutUsFacebook);
	
			if (imageButton != null) {
				String facebook = getString(R.string.About51687_facebook);
	
				if (!facebook.equals("")) {
					relativeLayout.setVisibility(View.VISIBLE);
					imageButton.setVisibility(View.VISIBLE);
					imageButton.setOnClickListener(
						new OpenFacebookListener51687 (this, facebook));
				}
			}
	
			imageButton = (ImageButton) findViewById(R.id.aboutUsTwitter);
	
			if (imageButton != null) {
				String twitter = getString(R.string.About51687_twitter);
	
				if (!twitter.equals("")) {
					relativeLayout.setVisibility(View.VISIBLE);
					imageButton.setVisibility(View.VISIBLE);
					imageButton.setOnClickListener(
						new OpenTwitterListener51687 (this, twitter));
				}
			}
	
			imageButton = (ImageButton) findViewById(R.id.aboutUsLinkedIn);
	
			if (imageButton != null) {
				String linkedIn = getString(R.string.About51687_linkedin);
	
				if (!linkedIn.equals("")) {
					relativeLayout.setVisibility(View.VISIBLE);
					imageButton.setVisibility(View.VISIBLE);
					imageButton.setOnClickListener(
						new OpenLinkedInListener51687 (this, linkedIn));
				}
			}
	
			imageButton = (ImageButton) findViewById(R.id.aboutUsGooglePlus);
	
			if (imageButton != null) {
				String googlePlus = getString(R.string.About51687_googleplus);
	
				if (!googlePlus.equals("")) {
					relativeLayout.setVisibility(View.VISIBLE);
					imageButton.setVisibility(View.VISIBLE);
					imageButton.setOnClickListener(
						new OpenGooglePlusListener51687 (this, googlePlus));
				}
			}

			imageButton = (ImageButton) findViewById(R.id.aboutUsWebsite);
	
			if (imageButton != null) {
				String website = getString(R.string.About51687_website);
	
				if (!website.equals("")) {
					relativeLayout.setVisibility(View.VISIBLE);
					imageButton.setVisibility(View.VISIBLE);
					imageButton.setOnClickListener(
						new OpenWebsiteListener51687 (this, website));
				}
			}
		}
		
		ActivityLifecycleHelper.setupContent(this, (LinearLayout) findViewById(R.id.contentLayout));
		StartupHelper.run(this);
	}

	@Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        
        // Id 0 is built by DialogFactory; any other id goes to Activity, which returns null for
        // ids it does not know.
        switch (id) {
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
		// The helper runs before super.onDestroy. The image drawables are cleared afterwards, and
		// the field is nulled so this activity drops its reference to the view.
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();

		if (this.imageView != null) {
			this.imageView.setImageDrawable(null);
			this.imageView.setBackgroundDrawable(null);
		this.imageView = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The || short-circuits, so the base handler only sees items the helper did not handle.
		return ActionBarHelper.onItemSelected(this, item)
		           || super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		// Like onBackPressed and onDestroy, this calls the helper before super; onStart, onResume
		// and onStop call it after super.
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
		// Re-applies the theme id from onCreate each time the activity becomes visible;
		// getSupportActionBar is passed as returned, without a null check.
		ActionBarHelper.refresh(getSupportActionBar(), this.themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}
}
