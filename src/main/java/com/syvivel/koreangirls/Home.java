package com.syvivel.koreangirls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class Home extends Activity implements OnClickListener {
	/**
	 * Index into imageIds. Both click paths keep it in the range 0 to imageIds.length - 1 before
	 * using it.
	 */
	Integer count = 2;
	ImageView display, back;
	Intent intent;
	private Animation animation, animation1, animation2, animation3,
			animation4;
	int tophone;
	
	private InterstitialAd interstitial;
	InterstitialAd mInterstitialAd;
	
	int[] imageIds = new int[] { R.drawable.girls1, R.drawable.girls2, R.drawable.girls3, R.drawable.girls4, R.raw.girls1,
			R.raw.girls2, R.raw.girls3, R.raw.girls4, R.raw.girls5, R.raw.girls6, 
			R.raw.girls7, R.raw.girls8, R.raw.girls9, R.raw.girls10, R.raw.girls11, 
			R.raw.girls12, R.raw.girls13, R.raw.girls14, R.raw.girls15, R.raw.girls16, 
			R.raw.girls17, R.raw.girls18, R.raw.girls19, R.raw.girls20, R.raw.girls21, 
			R.raw.girls22, R.raw.girls23, R.raw.girls24, R.raw.girls25, R.raw.girls26,
			R.raw.girls27, R.raw.girls28};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_home);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();		
	    mAdView.loadAd(adRequest);
	    
	    //Interstitial ad
	    interstitial=new InterstitialAd(this);
	    interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
	    interstitial.loadAd(new AdRequest.Builder().build());
	    interstitial.setAdListener(new AdListener(){
	    	
	    	
			// The interstitial is shown as soon as loading finishes, straight from this callback.
			public void onAdLoaded() {
				displayInterstitial();
			}
	    	
	    });		
		
		Button butrate = (Button) findViewById(R.id.rate);
		butrate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri
						.parse("https://play.google.com/store/apps/details?id=com.syvivel.koreangirls"));
				startActivity(intent);
			}
		});
		
		Button buttonp = (Button) findViewById(R.id.prev);
		Button buttonn = (Button) findViewById(R.id.next);
		// The wallpaper button uses whatever id tophone holds at click time. Until Prev or Next
		// runs, that is girls3.
		tophone = R.drawable.girls3;
		
		ImageView image = (ImageView) findViewById(R.id.image);
		
		//set home screen
		Button button = (Button) findViewById(R.id.setwallpaper);
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
		        // tophone holds either an R.drawable or an R.raw id, both taken from imageIds.
		        // The resource stream is decoded to a Bitmap and handed to setWallpaper.
		        InputStream ins = getResources().openRawResource(tophone);
		        Bitmap bmp = BitmapFactory.decodeStream(ins); 
		        try {
		            ins.close();
		            getApplicationContext().setWallpaper(bmp);
		        } catch (IOException e) {            
		            e.printStackTrace();
		            Toast.makeText(Home.this, "Home Screen not changed", Toast.LENGTH_SHORT).show();
		            return;
		        }
		        // This toast is shown only once setWallpaper succeeded.
		        Toast toast = Toast.makeText(Home.this, "Home Screen changed",
		        		Toast.LENGTH_SHORT);
		        toast.show();
		    }
		});
		
		buttonp.setOnClickListener(this);
		buttonn.setOnClickListener(this);
		display = (ImageView) findViewById(R.id.ivdisplay);
	}
	/**
	 * Prev decrements and then shows the image at count, so count stays the shown index. A count
	 * below 0 first wraps to the last index, 31 of the 32 entries.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.prev:
			count--;
			if (count < 0) {
				count = imageIds.length - 1;
			}
			display.setImageResource(imageIds[count]);
			tophone = imageIds[count];
			
			break;
		// Next increments before showing. Past the last index it wraps to 0.
		case R.id.next:
			count++;
			if( count > imageIds.length - 1 ){
				count = 0;
			} else if( count == imageIds.length - 1 ){
				display.setImageResource(imageIds[count]);
				tophone = imageIds[count];
				break;
				}
			display.setImageResource(imageIds[count]);
			tophone = imageIds[count];
			break;
		}
	}
	
	/**
	 * The isLoaded check keeps show() from running before an ad is ready.
	 */
	public void displayInterstitial(){
		if(interstitial.isLoaded()){
			interstitial.show();
		}
    }
}
