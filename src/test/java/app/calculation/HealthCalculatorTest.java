/*
 * Checks the health formulas against exact values: body mass index, its category bands, the ideal
 * weight rule and daily calorie needs, with gender coded 0 for men and 1 for women.
 */
package app.calculation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HealthCalculatorTest {

    @Test
    public void bmiFromCentimetresAndKilograms() {
        // 65 kg over 1.70 m squared: 65 / 2.89 = 22.49.
        assertEquals(22.49f, HealthCalculator.calculateBmi(170f, 65f), 0.01f);
    }

    @Test
    public void asiaPacificCategories() {
        // Each band's lower bound is inclusive: 18.4 is below normal but 18.5 is in it, and 23 and
        // 25 already fall into the next bands.
        assertEquals(HealthCalculator.BMI_UNDERWEIGHT, HealthCalculator.bmiCategory(18.4f));
        assertEquals(HealthCalculator.BMI_NORMAL, HealthCalculator.bmiCategory(18.5f));
        assertEquals(HealthCalculator.BMI_OVERWEIGHT, HealthCalculator.bmiCategory(23f));
        assertEquals(HealthCalculator.BMI_OBESE, HealthCalculator.bmiCategory(25f));
    }

    @Test
    public void brocaIdealWeight() {
        // Height minus 100, cut by a tenth only for taller people. A man at 170 gets 70 * 0.9 = 63
        // and a woman at 155 gets 55 * 0.9 = 49.5, while a man at 155 keeps 55 and a woman at 145
        // keeps 45.
        assertEquals(63f, HealthCalculator.idealBodyWeight(0, 170f, 22f), 0.001f);
        assertEquals(55f, HealthCalculator.idealBodyWeight(0, 155f, 22f), 0.001f);
        assertEquals(49.5f, HealthCalculator.idealBodyWeight(1, 155f, 22f), 0.001f);
        assertEquals(45f, HealthCalculator.idealBodyWeight(1, 145f, 22f), 0.001f);
    }

    @Test
    public void calorieNeedsByGenderAgeActivityAndWeight() {
        // man, under 40, light, normal: 63 * 30 * 1.2
        assertEquals(2268, HealthCalculator.calorieNeeds(63f, 0, 30, 0, HealthCalculator.BMI_NORMAL));
        // man, 60s, moderate, underweight: 60 * 30 * (1 - 0.1 + 0.3 + 0.2)
        assertEquals(2520, HealthCalculator.calorieNeeds(60f, 0, 65, 1, HealthCalculator.BMI_UNDERWEIGHT));
        // woman, 40s, very heavy, overweight: 48 * 25 * (1 - 0.05 + 0.5 - 0.2)
        assertEquals(1500, HealthCalculator.calorieNeeds(48f, 1, 45, 3, HealthCalculator.BMI_OVERWEIGHT));
        // woman, 70 or older, heavy, obese: 50 * 25 * (1 - 0.2 + 0.4 - 0.2)
        assertEquals(1250, HealthCalculator.calorieNeeds(50f, 1, 75, 2, HealthCalculator.BMI_OBESE));
    }
}
