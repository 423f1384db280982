/*
 * Receives each PolicyState a subscription emits and passes it on to the settings view model's
 * LiveData.
 */
package app.consumer;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel;

import app.state.PolicyState;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts each privacy policy or terms state into settingLiveData.
 */
public final class PrivacyPolicyConsumer implements Consumer<PolicyState> {
    public final SettingViewModel viewModel;

    public PrivacyPolicyConsumer(SettingViewModel settingViewModel) {
        this.viewModel = settingViewModel;
    }

    @Override
    public final void accept(PolicyState state) {
        // postValue, unlike setValue, may be called off the main thread. If several posts arrive
        // quickly, observers see only the last.
        viewModel.settingLiveData.postValue(state);
    }
}
