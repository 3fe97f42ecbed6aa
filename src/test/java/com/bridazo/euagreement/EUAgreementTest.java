/*
 * Robolectric tests for the consent screen reached from the launcher. They cover what it shows on
 * a first run, how acceptance is stored and forwards to Zoomer, which ad-network text it takes
 * from package metadata, and how the static isEU check weighs SIM country, network country, phone
 * type and time zone. The tests share the USTAWIENIA preferences and the process default time
 * zone, and the time zone is put back after each test.
 */
package com.bridazo.euagreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.renteno.zoom.Zoomer;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class EUAgreementTest {

    /**
     * This is captured when JUnit creates the test instance, before the test body changes the
     * default zone.
     */
    private final TimeZone strefa = TimeZone.getDefault();

    @After
    public void przywroc() {
        TimeZone.setDefault(strefa);
    }

    /**
     * The tests read the flags the screen writes under this preferences name.
     */
    private static SharedPreferences ustawienia() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("USTAWIENIA", Context.MODE_PRIVATE);
    }

    // start z launchera, jak w Androidzie
    private static EUAgreement uruchom() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The test fails early if the launcher entry no longer resolves to EUAgreement.
        assertEquals(EUAgreement.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so any immediate redirect
        // has already happened when this returns.
        return Robolectric.buildActivity(EUAgreement.class, intent).setup().get();
    }

    private static void assertZoomer(EUAgreement ekran) {
        // Takes the intent the screen started; if none was started, getComponent fails on null.
        Intent nastepny = shadowOf(ekran).getNextStartedActivity();
        assertEquals(Zoomer.class.getName(), nastepny.getComponent().getClassName());
        assertTrue(ekran.isFinishing());
    }

    @Test
    public void pierwszeUruchomieniePokazujeZgode() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The SIM country is set through a throwaway activity's telephony service, and the screen
        // launched next is expected to see it and mark the user as EU.
        shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("pl");
        EUAgreement ekran = uruchom();

        TextView tv3 = ekran.findViewById(R.id.textView3);
        assertTrue(tv3.getText().toString().endsWith(ekran.getString(R.string.dopisek)));
        TextView tv1 = ekran.findViewById(R.id.textView1);
        assertEquals("Read our privacy policy.", tv1.getText().toString());
        assertTrue(tv1.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue(ustawienia().getBoolean("uzytkownikUE", false));
        assertFalse(ekran.isFinishing());
    }

    @Test
    public void akceptacjaUruchamiaZoomer() {
        EUAgreement ekran = uruchom();
        ekran.findViewById(R.id.button2).performClick();
        assertTrue(ustawienia().getBoolean("zatwierdzoneUEA", false));
        assertZoomer(ekran);
    }

    @Test
    public void poAkceptacjiOdRazuZoomer() {
        // commit writes synchronously, so the flag is in place before the screen starts.
        ustawienia().edit().putBoolean("zatwierdzoneUEA", true).commit();
        assertZoomer(uruchom());
    }

    @Test
    public void tekstSieciReklamowej() {
        Context app = RuntimeEnvironment.getApplication();
        // The package metadata is edited in place, and each later uruchom builds a new screen that
        // reads the current value.
        android.os.Bundle meta = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;

        meta.putString("eu.opcja", "appbrain");
        TextView tv1 = uruchom().findViewById(R.id.textView1);
        assertEquals(app.getString(R.string.info_eua_appbrain), tv1.getText().toString());

        meta.putString("eu.opcja", "heyzap");
        tv1 = uruchom().findViewById(R.id.textView1);
        assertEquals("Heyzap shows ads in this app: Heyzap privacy policy.", tv1.getText().toString());
        // The policy phrase must carry a URLSpan pointing at the network's address.
        URLSpan[] linki = ((Spanned) tv1.getText()).getSpans(0, tv1.length(), URLSpan.class);
        assertEquals("https://www.heyzap.com/legal/privacy", linki[0].getURL());
    }

    /**
     * Each call builds a fresh activity for its telephony service and changes the process default
     * time zone, which przywroc restores after the test.
     */
    private static boolean isEU(String sim, String siec, int typ, String strefa) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowTelephonyManager tm = shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE));
        tm.setSimCountryIso(sim);
        tm.setNetworkCountryIso(siec);
        tm.setPhoneType(typ);
        TimeZone.setDefault(TimeZone.getTimeZone(strefa));
        return EUAgreement.isEU(a);
    }

    @Test
    public void isEU() {
        int gsm = TelephonyManager.PHONE_TYPE_GSM;
        // One EU signal is enough: an EU SIM alone, or an EU network on GSM, gives true, while
        // all-US signals give false.
        assertTrue(isEU("pl", "us", gsm, "America/New_York"));
        assertTrue(isEU("us", "de", gsm, "America/New_York"));
        assertFalse(isEU("us", "us", gsm, "America/New_York"));
        // CDMA i brak radia: siec pomijana
        assertFalse(isEU("us", "de", TelephonyManager.PHONE_TYPE_CDMA, "America/New_York"));
        assertFalse(isEU("us", "de", TelephonyManager.PHONE_TYPE_NONE, "America/New_York"));
        // A European time zone on its own is enough.
        assertTrue(isEU("us", "us", gsm, "Europe/Warsaw"));
        // krotka strefa (UTC) to blad, czyli UE
        assertTrue(isEU("us", "us", gsm, "UTC"));
    }
}
