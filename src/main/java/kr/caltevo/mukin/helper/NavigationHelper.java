/*
 * Injectable class with an empty constructor; Dagger can build it, and it holds no state.
 */
package kr.caltevo.mukin.helper;

import javax.inject.Inject;

public class NavigationHelper {

    @Inject
    public NavigationHelper() {
    }
}
