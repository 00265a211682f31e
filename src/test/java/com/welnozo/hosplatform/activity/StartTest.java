package com.welnozo.hosplatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.auth.TermsActivity;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    private Activity start() {
        return next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
    }

    @Test
    public void acceptingTheTermsIsRecordedAndLeadsHome() {
        Activity terms = start();
        assertTrue(terms instanceof TermsActivity);
        await(() -> texts(terms.findViewById(R.id.tvTerm)).contains("ฉบับที่ 2"));

        terms.findViewById(R.id.btnAccept).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(terms).getNextStartedActivity());
        assertEquals(0, server.store.array("term_acceptances").size());

        terms.findViewById(R.id.imgUnCheck).performClick();
        terms.findViewById(R.id.btnAccept).performClick();
        Activity tutorial = next(terms);
        assertTrue(tutorial instanceof TutorialActivity);
        assertTrue(next(tutorial) instanceof HomeActivity);
        JsonObject accepted = server.store.array("term_acceptances").get(0).getAsJsonObject();
        assertEquals("2", accepted.get("term_version").getAsString());
    }
}
