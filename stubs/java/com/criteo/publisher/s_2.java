// Stand-in for a Criteo publisher SDK class (not served by any registry): only the members this project calls.
package com.criteo.publisher;

public class s_2 {
    public interface a_2 {
        Object a_6();
    }
}
