// Stand-in of the FragNav library (com.ncapdevi:frag-nav), written for this project.
package com.ncapdevi.fragnav.tabhistory;

/**
 * What popping at the root of a tab does. The plain strategy stays on the current tab.
 */
public class NavigationStrategy {

    NavigationStrategy() {
    }
}
