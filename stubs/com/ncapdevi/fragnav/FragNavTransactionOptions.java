// Stand-in of the FragNav library (com.ncapdevi:frag-nav), written for this project.
package com.ncapdevi.fragnav;

/**
 * Options of one navigation transaction. The stand-in carries only whether state loss is allowed.
 */
public class FragNavTransactionOptions {

    public boolean allowStateLoss;

    /**
     * This stub has public constructors and a public mutable allowStateLoss field and nothing
     * else. The library builds its options with FragNavTransactionOptions.newBuilder() instead,
     * and they also hold transition, animation and shared-element settings.
     */
    public FragNavTransactionOptions() {
    }

    public FragNavTransactionOptions(boolean allowStateLoss) {
        this.allowStateLoss = allowStateLoss;
    }
}
