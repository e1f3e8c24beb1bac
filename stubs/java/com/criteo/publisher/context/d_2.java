// Stand-in for a Criteo publisher SDK class (not served by any registry): only the members this project calls.
package com.criteo.publisher.context;

public class d_2 {
    public d_2() {
    }
}
