// Stand-in of the FragNav library (com.ncapdevi:frag-nav), written for this project.
package com.ncapdevi.fragnav.tabhistory;

/**
 * Popping at the root of a tab does nothing: each tab keeps its own history only.
 */
public class CurrentTabStrategy extends NavigationStrategy {
}
