/*
 * Shows a consent screen, decides whether the user counts as EU, and stores that flag and an
 * acceptance flag in the private "USTAWIENIA" preferences. It then opens the activity whose class
 * name is given in manifest metadata. onCreate reads the saved acceptance, runs isEU, and fills
 * the texts according to the "eu.opcja" metadata value. It then either waits for the OK button or
 * forwards at once through uruchom. isEU tries the SIM country, then the network country, then the
 * time zone, and counts a failed or doubtful check as EU.
 */
package com.bridazo.euagreement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.TimeZone;

public class EUAgreement extends Activity {
	
	private ApplicationInfo app;
	private Bundle bundle;
	private SharedPreferences.Editor editor;
	/**
	 * While this stays true, the auto-forward test at the end of onCreate ignores the isEU result,
	 * so the screen is skipped only after acceptance has been saved.
	 */
	boolean sensitivePermissions = true; //if true it works like EU user
	static String TAG = "EUcheck";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//SharedPreference
		SharedPreferences settings = getSharedPreferences(
				"USTAWIENIA", Context.MODE_PRIVATE);
		editor = settings.edit();
		boolean zatwierdzoneUEA = settings.getBoolean(
				"zatwierdzoneUEA", false);
		
		setContentView(R.layout.okno_uea);

		// sprawdzanie czy uzytkownik UE
		boolean czyUzytkownikUE = isEU(this);
		//zapis status UE
		editor.putBoolean("uzytkownikUE", czyUzytkownikUE);
	    // apply exists only from API 9 and writes asynchronously; older versions fall back to the
	    // blocking commit.
	    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) editor.apply(); else editor.commit();
	    

		//button OK
		Button ok = findViewById(R.id.button2);
		ok.setOnClickListener(new View.OnClickListener() {
			//wciscie przycisku
			@Override
			public void onClick(View arg0) {
				// Saving this flag makes later launches forward straight away from onCreate.
				editor.putBoolean("zatwierdzoneUEA", true);
			    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) editor.apply(); else editor.commit();
			    
			    uruchom();
			    	
			}		
		});
		
		//link do polityki
		TextView tvPolityka = findViewById(R.id.textView1);
		tvPolityka.setMovementMethod(LinkMovementMethod.getInstance());
		
		TextView tvInfo = findViewById(R.id.textView3);
		// Appends the dopisek string to whatever text the layout gives this view.
		tvInfo.setText(tvInfo.getText()+getResources().getString(R.string.dopisek));
	
		
	      
	 	//inf z AndroidManifest
	 	try {
	 		app = getPackageManager().getApplicationInfo(getPackageName(),	PackageManager.GET_META_DATA);		    	
	 	} catch (PackageManager.NameNotFoundException e) {e.printStackTrace();}				    

	 	// Kept as a field because uruchom later reads "nazwa.klasy" from it.
	 	bundle = app.metaData;
	 	//UEopcja
		String ueopcja = bundle.getString("eu.opcja");
		
		// This is the same view as tvPolityka, so an appbrain or heyzap option replaces its layout
		// text. Only the heyzap text is parsed as HTML.
		TextView tvOpcja = findViewById(R.id.textView1);
		
		if (ueopcja!=null && ueopcja.equals("appbrain"))
			tvOpcja.setText(getResources().getString(R.string.info_eua_appbrain));
		
		if (ueopcja!=null && ueopcja.equals("heyzap")) {
			tvOpcja.setText(Html.fromHtml(getResources().getString(R.string.info_eua_heyzap)));
			tvOpcja.setMovementMethod(LinkMovementMethod.getInstance());
		}

		//auto przejscie
		if (zatwierdzoneUEA || !(czyUzytkownikUE || sensitivePermissions))
			uruchom();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	//uruchom Intent
	private void uruchom() {
		Intent intent;
		try {
			// Class.forName needs a fully qualified name. A missing key passes null and throws
			// NullPointerException, which is caught, so nothing is started.
			intent = new Intent(EUAgreement.this, Class.forName(bundle.getString("nazwa.klasy")));
			startActivity(intent);
	 	} catch (NullPointerException e) {e.printStackTrace();
		} catch (ClassNotFoundException e) {e.printStackTrace();}
		
		// Runs whether or not the launch worked, so the consent screen always closes.
		finish();
	}
	

//metoda isEU
	public static boolean isEU(Activity activity) {
		// error marks a check that threw, or a time zone too short to judge. If no check finds an
		// EU code, error alone makes the result true.
		boolean result = false;
		boolean error = false;

//-------------------------------------------------MobileNetwork
		try {
			TelephonyManager tm = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);

			// SIM card country ID
			String countryISO = tm.getSimCountryIso();		
			// Example: SIM country "de" is upper-cased to "DE", found in EUCountry, and returns
			// true without the later checks.
			if (countryISO!=null && countryISO.length()==2 && EUCountry.contains(countryISO.toUpperCase())) {
				result = true;
				Log.v(TAG, "is EU User (sim)");
				return result;
			}
		}catch(Exception ex) {
			error = true;
		}

		
//-------------------------------------------------Tower
		try {
			TelephonyManager tm = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
			
			// skip CDMA phones and devices without a phone radio
			if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
			 if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
				// network tower country ID
				String countryISO = tm.getNetworkCountryIso();
				if (countryISO!=null && countryISO.length()==2 && EUCountry.contains(countryISO.toUpperCase())) {
					result = true;
					Log.v(TAG, "is EU User (network)");
					return result;
				}
			 }
			  }
		}catch(Exception ex) {
			error = true;
		}

//-------------------------------------------------Time zone
		try {
			String time_zone = TimeZone.getDefault().getID().toLowerCase();

	 	    // IDs under 10 characters, such as "utc", set error, which ends in true.
	 	    // "europe/paris" contains "euro" and returns true.
	 	    if (time_zone.length() < 10) error=true;
	 	    else {  
				if (time_zone.contains("euro")) {
					result = true;
					Log.v(TAG, "is EU User (time)");
					return result;
				}
	 	    }
		}catch(Exception ex) {
			error = true;
		}
		

		if (error) { result = true; Log.v(TAG, "is EU User (err)"); }	
		return result;
	}
	
	
	//sprawdzane isEU dla każdego kraju
	private enum EUCountry {
		AT, BE, BG, HR, CY, CZ, DK, EE, FI, FR,
		DE, GR, HU, IE, IT, LV, LT, LU, MT, NL,
		PL, PT, RO, SK, SI, ES, SE, GB,
		// other
		GF, PF, TF,
		// user friendly
		EL, UK,
		// non-eu countries treated the same
		ME, IS, AL, RS, TR, MK;

		/**
		 * Case-insensitive linear scan over every constant. A null argument matches nothing,
		 * because equalsIgnoreCase returns false for null.
		 */
		public static boolean contains(String s) {
			boolean result = false;
			for (EUCountry choice : EUCountry.values()) {
				if (choice.name().equalsIgnoreCase(s)) {
					result = true;
					break;
				}
			}
			return result;
		}
	}
	
}
