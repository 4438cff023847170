package app.gender;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the selected gender; genderState creates its LiveData only when first asked for.
 */
public final class GenderViewModel extends ViewModel {
   public final Lazy genderState = LazyKt.lazy(GenderStateFactory.INSTANCE);

   public final MutableLiveData<Gender> getGenderState() {
      return (MutableLiveData)this.genderState.getValue();
   }
}
