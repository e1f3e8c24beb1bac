// Stand-in for a Criteo publisher SDK class (not served by any registry): only the members this project calls.
package com.criteo.publisher.e0;

public class c_2 {
    public c_2() {
    }
}
