/*
 * Immutable value that pairs a gender label with the radio button id that stands for it and a
 * numeric code. Equality, hashing and text form all use the three fields.
 */
package app.gender;

import kotlin.jvm.internal.Intrinsics;

public final class Gender {
   public final String gender;
   public final int genderRadioID;
   public final int selectedGenderCode;

   public Gender(String gender, int genderRadioID, int selectedGenderCode) {
      // hashCode calls gender.hashCode() without a null check, so a null label is rejected here at
      // construction.
      Intrinsics.checkNotNullParameter(gender, "gender");
      this.gender = gender;
      this.genderRadioID = genderRadioID;
      this.selectedGenderCode = selectedGenderCode;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Gender)) {
         return false;
      } else {
         Gender that = (Gender)other;
         if(!Intrinsics.areEqual(this.gender, that.gender)) {
            return false;
         } else if(this.genderRadioID != that.genderRadioID) {
            return false;
         } else {
            return this.selectedGenderCode == that.selectedGenderCode;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31: (gender hash * 31 + radio id) *
      // 31 + code. For example, a label hash of 1, radio id 2 and code 3 give (31 + 2) * 31 + 3 =
      // 1026.
      return Integer.hashCode(this.selectedGenderCode) + (Integer.hashCode(this.genderRadioID) + this.gender.hashCode() * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Gender(gender=");
      builder.append(this.gender);
      builder.append(", genderRadioID=");
      builder.append(this.genderRadioID);
      builder.append(", selectedGenderCode=");
      builder.append(this.selectedGenderCode);
      builder.append(')');
      return builder.toString();
   }
}
