/*
 * Static holders for five X.a_2 values, each built from an int key, a content object and false.
 * itemStyleC wraps the large ItemSpacerContent and itemStyleD the small one, which pass 16 and 2
 * to their layout call.
 */
package app.language2;

public abstract class LanguageComposables {

    public static final X.a_2 sectionHeaderStyle = new X.a_2(
            1466676092,
            ComposableBlock.sectionHeaderBlock,
            false
    );

    public static final X.a_2 itemStyleA = new X.a_2(
            -368444709,
            ComposableBlock.itemBlockA,
            false
    );

    public static final X.a_2 itemStyleB = new X.a_2(
            -1190465382,
            ComposableBlock.itemBlockB,
            false
    );

    public static final X.a_2 itemStyleC = new X.a_2(
            -1806890543,
            ItemSpacerContent.largeSpacer,
            false
    );

    public static final X.a_2 itemStyleD = new X.a_2(
            1233937673,
            ItemSpacerContent.smallSpacer,
            false
    );

}
