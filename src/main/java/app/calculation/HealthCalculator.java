/*
 * Static helpers that turn height, weight, gender, age and activity into BMI, a BMI category code,
 * an ideal weight and daily calories. Each result feeds the next step: the code returned by
 * bmiCategory is the one calorieNeeds expects.
 */
package app.calculation;

/**
 * The profile's health values, by the standard clinical formulas:
 * <ul>
 * <li>BMI = weight (kg) / height (m)², height given in cm.</li>
 * <li>BMI category, Asia-Pacific cut-offs (WHO 2000): below 18.5 underweight, 18.5 to below 23
 * normal, 23 to below 25 overweight, 25 and above obese.</li>
 * <li>Ideal body weight, Broca's formula as modified for Indonesia (PERKENI):
 * 90 % × (height cm − 100) kg; men under 160 cm and women under 150 cm (height cm − 100) kg.
 * The BMI does not enter it.</li>
 * <li>Daily calorie needs: basal 30 kcal per kg of ideal weight for men, 25 for women; less 5 %
 * of the basal from age 40, 10 % from 60, 20 % from 70; plus 20 / 30 / 40 / 50 % for activity
 * level 0 (light) / 1 (moderate) / 2 (heavy) / 3 (very heavy); less 20 % when overweight or
 * obese, plus 20 % when underweight. Rounded to whole kcal.</li>
 * </ul>
 * Gender codes: 0 = male, 1 = female.
 */
public final class HealthCalculator {

    public static final int BMI_UNDERWEIGHT = 0;
    public static final int BMI_NORMAL = 1;
    public static final int BMI_OVERWEIGHT = 2;
    public static final int BMI_OBESE = 3;

    public static float calculateBmi(float bodyHeight, float bodyWeight) {
        // Example: 170 cm and 65 kg give 1.7 × 1.7 = 2.89, and 65 / 2.89 ≈ 22.5, which falls in
        // the normal category. A zero height with a positive weight yields Infinity, not an
        // exception, and bmiCategory returns obese for it.
        float heightInMetres = bodyHeight / 100f;
        return bodyWeight / (heightInMetres * heightInMetres);
    }

    public static int bmiCategory(float bmi) {
        if (bmi < 18.5f) {
            return BMI_UNDERWEIGHT;
        } else if (bmi < 23f) {
            return BMI_NORMAL;
        } else if (bmi < 25f) {
            return BMI_OVERWEIGHT;
        }
        return BMI_OBESE;
    }

    public static float idealBodyWeight(int gender, float bodyHeight, float bmi) {
        // Any non-zero gender takes the female threshold. Examples: a man of 170 cm gets 0.9 × 70
        // = 63 kg, a man of 155 cm gets 55 kg, and a woman of 155 cm gets 0.9 × 55 = 49.5 kg.
        if ((gender == 0 && bodyHeight < 160f) || (gender != 0 && bodyHeight < 150f)) {
            return bodyHeight - 100f;
        }
        return 0.9f * (bodyHeight - 100f);
    }

    public static int calorieNeeds(float idealWeight, int gender, int age, int activityLevel, int bmiCategory) {
        // Example: 63 kg ideal, male, age 30, activity 0, normal BMI gives basal 1890 × factor 1.2
        // = 2268. Only one age step ever applies. Activity levels above 3 are not rejected and
        // keep adding 10 % each.
        float basal = idealWeight * (gender == 0 ? 30f : 25f);
        float factor = 1f;
        if (age >= 70) {
            factor -= 0.20f;
        } else if (age >= 60) {
            factor -= 0.10f;
        } else if (age >= 40) {
            factor -= 0.05f;
        }
        factor += 0.20f + 0.10f * activityLevel;
        if (bmiCategory == BMI_OVERWEIGHT || bmiCategory == BMI_OBESE) {
            factor -= 0.20f;
        } else if (bmiCategory == BMI_UNDERWEIGHT) {
            factor += 0.20f;
        }
        return Math.round(basal * factor);
    }
}
