package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calculation.HealthCalculator;
import app.preferences.UserPreferences;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void valuesSetAreReadBackByANewStore() {
        PreferenceStore store = UserPreferences.getInstance();
        assertFalse(store.isRegistered());
        store.setFullName("Siti Aminah");
        store.setNickname("Siti");
        store.setDateOfBirth("1980-03-14");
        store.setAge(44);
        store.setGender(1);
        store.setBodyHeight(158.5f);
        store.setBodyWeight(61.2f);
        store.setPhysicalActivity(2);
        store.setBmi(24.4f);
        store.setIdealBodyWeight(52.65f);
        store.setCalorieNeeds(1514);
        store.sharedPreferences.edit().putBoolean(store.isRegisteredKey, true)
                .putInt(store.glucoseKey, 145).putInt(store.cholesterolKey, 210).apply();

        PreferenceStore reread = new PreferenceStore(RuntimeEnvironment.getApplication());
        assertEquals("Siti Aminah", reread.getFullName());
        assertEquals("Siti", reread.getNickname());
        assertEquals("1980-03-14", reread.getDateOfBirth());
        assertEquals(44, reread.getAge());
        assertEquals(1, reread.getGender());
        assertEquals(158.5f, reread.getBodyHeight(), 0f);
        assertEquals(61.2f, reread.getBodyWeight(), 0f);
        assertEquals(2, reread.getPhysicalActivity());
        assertEquals(24.4f, reread.getBmi(), 0f);
        assertEquals(HealthCalculator.BMI_OVERWEIGHT, reread.getBmiCategory());
        assertEquals(52.65f, reread.getIdealBodyWeight(), 0f);
        assertEquals(1514, reread.getCalorieNeeds());
        assertTrue(reread.isRegistered());
        assertEquals(145, reread.getLatestGlucoseLevel());
        assertEquals(210, reread.getLatestCholesterolLevel());
    }
}
