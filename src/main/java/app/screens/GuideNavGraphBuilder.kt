package app.screens

object GuideNavGraphBuilder : (c3.c0_2) -> Unit {
    /**
     * Every call passes 0 and c3.b0_2.b to navOptions.a and sets nothing else.
     */
    override fun invoke(navOptions: c3.c0_2) {
        navOptions.a(0, c3.b0_2.b)
    }
}
