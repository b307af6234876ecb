// Stand-in of the FragNav library (com.ncapdevi:frag-nav), written for this project.
package com.ncapdevi.fragnav.tabhistory;

import com.ncapdevi.fragnav.FragNavSwitchController;

/**
 * Popping at the root of a tab goes back to the tab visited before it; every tab appears once in
 * the history (a revisited tab moves to its end). The switch itself is done by the controller.
 */
public class UniqueTabHistoryStrategy extends NavigationStrategy {

    private final FragNavSwitchController fragNavSwitchController;

    public UniqueTabHistoryStrategy(FragNavSwitchController fragNavSwitchController) {
        this.fragNavSwitchController = fragNavSwitchController;
    }

    public FragNavSwitchController getFragNavSwitchController() {
        return fragNavSwitchController;
    }
}
