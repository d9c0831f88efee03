/*
 * Dagger component that builds the singleton graph from MainModule and fills the injected fields
 * of LoginChoiceActivity.
 */
package kr.caltevo.mukin;

import javax.inject.Singleton;

import dagger.Component;
import kr.caltevo.mukin.activity.LoginChoiceActivity;

@Singleton
@Component(modules = MainModule.class)
public interface MainComponent {
    void inject(LoginChoiceActivity activity);
}
