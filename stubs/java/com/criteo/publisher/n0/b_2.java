// Stand-in for a Criteo publisher SDK class (not served by any registry): only the members this project calls.
package com.criteo.publisher.n0;

public class b_2 {
    public b_2() {
    }

    public static class f_2 {
        public f_2() {
        }
    }
}
