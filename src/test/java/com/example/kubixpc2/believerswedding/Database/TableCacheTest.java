/*
 * Round-trips one Gson-parsed ShortlistModel through two offline cache helpers,
 * Shortlist_Insert_Tables and Mymatches_Insert, each built on the Robolectric application context.
 * Each test inserts a one-element list, reads the first row back, and compares the fields the JSON
 * set. The shortlist test also deletes its table and expects the next read to be empty.
 */
package com.example.kubixpc2.believerswedding.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TableCacheTest {

    /** A shortlisted profile read back from the offline cache keeps what the server sent. */
    @Test
    public void shortlistTableKeepsTheProfileItStores() {
        // The keys are the server's snake_case names, so the model is filled through its JSON
        // mapping. Pairs such as pbodytype/body_type and pcomplexion/complexion get different
        // values, so a column stored under the other name of its pair would fail the check.
        ShortlistModel model = new Gson().fromJson("{\"profile_id\":\"BW7\",\"ministry_detail\":\"Choir\","
                + "\"pincode\":\"600001\",\"pcountry_living_in\":\"India\",\"mothers_occupation\":\"Teacher\","
                + "\"occupation\":\"Engineer\",\"pbodytype\":\"Slim\",\"body_type\":\"Athletic\","
                + "\"pcomplexion\":\"Fair\",\"complexion\":\"Wheatish\"}", ShortlistModel.class);
        ArrayList<ShortlistModel> list = new ArrayList<>();
        list.add(model);
        Shortlist_Insert_Tables table = new Shortlist_Insert_Tables(RuntimeEnvironment.getApplication());
        // The insert takes a list; one element makes index 0 of the read-back the same record.
        table.Insert_shortlistprofiles(list);

        ShortlistModel back = table.getShortlistModels_db().get(0);
        assertEquals("BW7", back.getProfileId());
        assertEquals("Choir", back.getMinistryDetail());
        assertEquals("600001", back.getPincode());
        assertEquals("India", back.getPcountryLivingIn());
        assertEquals("Teacher", back.getMothersOccupation());
        assertEquals("Slim", back.getPbodytype());
        assertEquals("Fair", back.getPcomplexion());

        // After the delete, getShortlistModels_db must return an empty list rather than null, or
        // isEmpty would throw.
        table.delete_shortlisttable();
        assertTrue(table.getShortlistModels_db().isEmpty());
    }

    /** The matches cache reads back the same record through its own column names. */
    @Test
    public void matchesTableKeepsTheProfileItStores() {
        // Unlike the shortlist record, this one has no pcountry_living_in, and its profile_id is
        // not checked on read-back.
        ShortlistModel model = new Gson().fromJson("{\"profile_id\":\"BW8\",\"ministry_detail\":\"Youth\","
                + "\"pincode\":\"600002\",\"mothers_occupation\":\"Nurse\",\"occupation\":\"Pilot\","
                + "\"pbodytype\":\"Slim\",\"body_type\":\"Athletic\",\"pcomplexion\":\"Fair\",\"complexion\":\"Wheatish\"}", ShortlistModel.class);
        ArrayList<ShortlistModel> list = new ArrayList<>();
        list.add(model);
        Mymatches_Insert table = new Mymatches_Insert(RuntimeEnvironment.getApplication());
        // Stored through the matches helper's own insert, so the read-back checks its columns, not
        // the shortlist's.
        table.matches_insert(list);

        ShortlistModel back = table.getShortlistModels_db().get(0);
        assertEquals("Youth", back.getMinistryDetail());
        assertEquals("600002", back.getPincode());
        assertEquals("Nurse", back.getMothersOccupation());
        assertEquals("Slim", back.getPbodytype());
        assertEquals("Fair", back.getPcomplexion());
    }
}
