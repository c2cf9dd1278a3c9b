// Stand-in for a plugin's method-channel result: holds the reply it is given.
package com.applovin.applovin_max;

public class a_2 {
    public Object reply;

    public void b(Object reply) {
        this.reply = reply;
    }
}
