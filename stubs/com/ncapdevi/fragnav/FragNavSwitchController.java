// Stand-in of the FragNav library (com.ncapdevi:frag-nav), written for this project.
package com.ncapdevi.fragnav;

/**
 * Switches the host's tab when a navigation strategy moves to another tab.
 */
public interface FragNavSwitchController {

    void switchTab(int index, FragNavTransactionOptions transactionOptions);
}
