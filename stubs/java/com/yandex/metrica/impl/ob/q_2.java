// Stand-in for an AppMetrica internal class (not served by any registry): only the members this project calls.
package com.yandex.metrica.impl.ob;

public class q_2 {
}
