package layouts;

import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Holds only static lookup tables, built once when the class is initialised. The class is abstract
 * and has no instance state, so everything is reached through the static LAYOUTS field.
 */
public abstract class KeyboardLayouts {
   /**
    * This field is final and initialised to null, so it is always null. The same holds for the two
    * fields below it (NULL_SLOT_2, NULL_SLOT_3).
    */
   public static final Object NULL_SLOT_1 = null;

   public static final Object NULL_SLOT_2 = null;

   public static final Object NULL_SLOT_3 = null;

   /** Layout name -> (key code -> pair of characters). */
   public static final Map<String, Map> LAYOUTS;

   static {
      // key code -> pair of characters
      kotlin.Pair[] koreanKeys = new kotlin.Pair[]{new kotlin.Pair(45, new kotlin.Pair(12610, 12611)), new kotlin.Pair(51, new kotlin.Pair(12616, 12617)), new kotlin.Pair(33, new kotlin.Pair(12599, 12600)), new kotlin.Pair(46, new kotlin.Pair(12593, 12594)), new kotlin.Pair(48, new kotlin.Pair(12613, 12614)), new kotlin.Pair(53, new kotlin.Pair(12635, 12635)), new kotlin.Pair(49, new kotlin.Pair(12629, 12629)), new kotlin.Pair(37, new kotlin.Pair(12625, 12625)), new kotlin.Pair(43, new kotlin.Pair(12624, 12626)), new kotlin.Pair(44, new kotlin.Pair(12628, 12630)), new kotlin.Pair(29, new kotlin.Pair(12609, 12609)), new kotlin.Pair(47, new kotlin.Pair(12596, 12596)), new kotlin.Pair(32, new kotlin.Pair(12615, 12615)), new kotlin.Pair(34, new kotlin.Pair(12601, 12601)), new kotlin.Pair(35, new kotlin.Pair(12622, 12622)), new kotlin.Pair(36, new kotlin.Pair(12631, 12631)), new kotlin.Pair(38, new kotlin.Pair(12627, 12627)), new kotlin.Pair(39, new kotlin.Pair(12623, 12623)), new kotlin.Pair(40, new kotlin.Pair(12643, 12643)), new kotlin.Pair(54, new kotlin.Pair(12619, 12619)), new kotlin.Pair(52, new kotlin.Pair(12620, 12620)), new kotlin.Pair(31, new kotlin.Pair(12618, 12618)), new kotlin.Pair(50, new kotlin.Pair(12621, 12621)), new kotlin.Pair(30, new kotlin.Pair(12640, 12640)), new kotlin.Pair(42, new kotlin.Pair(12636, 12636)), new kotlin.Pair(41, new kotlin.Pair(12641, 12641))};
      // mapOf keeps the array's order when iterating, and for a repeated key the later pair wins.
      // The key codes in this array are all distinct, so all 26 entries survive. In several
      // entries both members of the inner pair are the same number (key 53 gives 12635 either
      // way), so for those keys choosing the second member changes nothing.
      Map korean = MapsKt.mapOf(koreanKeys);
      // Unlike the first table, many second members here are small numbers far below the first
      // members (key 9 gives 4539 or 64), so the two members of a pair need not come from the same
      // numeric range.
      kotlin.Pair[] sebeolsik390Keys = new kotlin.Pair[]{new kotlin.Pair(8, new kotlin.Pair(4546, 4541)), new kotlin.Pair(9, new kotlin.Pair(4539, 64)), new kotlin.Pair(10, new kotlin.Pair(4536, 35)), new kotlin.Pair(11, new kotlin.Pair(4461, 36)), new kotlin.Pair(12, new kotlin.Pair(4466, 37)), new kotlin.Pair(13, new kotlin.Pair(4451, 94)), new kotlin.Pair(14, new kotlin.Pair(4456, 38)), new kotlin.Pair(15, new kotlin.Pair(4468, 42)), new kotlin.Pair(16, new kotlin.Pair(4462, 40)), new kotlin.Pair(7, new kotlin.Pair(4367, 41)), new kotlin.Pair(45, new kotlin.Pair(4538, 4545)), new kotlin.Pair(51, new kotlin.Pair(4527, 4544)), new kotlin.Pair(33, new kotlin.Pair(4455, 4543)), new kotlin.Pair(46, new kotlin.Pair(4450, 4452)), new kotlin.Pair(48, new kotlin.Pair(4453, 59)), new kotlin.Pair(53, new kotlin.Pair(4357, 60)), new kotlin.Pair(49, new kotlin.Pair(4355, 55)), new kotlin.Pair(37, new kotlin.Pair(4358, 56)), new kotlin.Pair(43, new kotlin.Pair(4366, 57)), new kotlin.Pair(44, new kotlin.Pair(4369, 62)), new kotlin.Pair(29, new kotlin.Pair(4540, 4526)), new kotlin.Pair(47, new kotlin.Pair(4523, 4525)), new kotlin.Pair(32, new kotlin.Pair(4469, 4528)), new kotlin.Pair(34, new kotlin.Pair(4449, 4521)), new kotlin.Pair(35, new kotlin.Pair(4467, 47)), new kotlin.Pair(36, new kotlin.Pair(4354, 39)), new kotlin.Pair(38, new kotlin.Pair(4363, 52)), new kotlin.Pair(39, new kotlin.Pair(4352, 53)), new kotlin.Pair(40, new kotlin.Pair(4364, 54)), new kotlin.Pair(74, new kotlin.Pair(4359, 58)), new kotlin.Pair(75, new kotlin.Pair(4368, 34)), new kotlin.Pair(54, new kotlin.Pair(4535, 4542)), new kotlin.Pair(52, new kotlin.Pair(4520, 4537)), new kotlin.Pair(31, new kotlin.Pair(4454, 4529)), new kotlin.Pair(50, new kotlin.Pair(4457, 4534)), new kotlin.Pair(30, new kotlin.Pair(4462, 33)), new kotlin.Pair(42, new kotlin.Pair(4361, 48)), new kotlin.Pair(41, new kotlin.Pair(4370, 49)), new kotlin.Pair(55, new kotlin.Pair(44, 50)), new kotlin.Pair(56, new kotlin.Pair(46, 51)), new kotlin.Pair(76, new kotlin.Pair(4457, 63))};
      // The 41 key codes are distinct, but values repeat across keys: 16 and 30 both have first
      // member 4462, and 50 and 76 both have 4457. A reverse lookup from value to key code is
      // therefore not unique.
      Map sebeolsik390 = MapsKt.mapOf(sebeolsik390Keys);
      // Every key code of the previous table appears here too, plus 68 to 73, giving 47 entries.
      // For shared keys the first members match, while the second members often differ (key 9
      // gives 4528 here against 64 there).
      kotlin.Pair[] sebeolsikFinalKeys = new kotlin.Pair[]{new kotlin.Pair(68, new kotlin.Pair(42, 8251)), new kotlin.Pair(8, new kotlin.Pair(4546, 4521)), new kotlin.Pair(9, new kotlin.Pair(4539, 4528)), new kotlin.Pair(10, new kotlin.Pair(4536, 4541)), new kotlin.Pair(11, new kotlin.Pair(4461, 4533)), new kotlin.Pair(12, new kotlin.Pair(4466, 4532)), new kotlin.Pair(13, new kotlin.Pair(4451, 61)), new kotlin.Pair(14, new kotlin.Pair(4456, 8220)), new kotlin.Pair(15, new kotlin.Pair(4468, 8221)), new kotlin.Pair(16, new kotlin.Pair(4462, 39)), new kotlin.Pair(7, new kotlin.Pair(4367, 126)), new kotlin.Pair(69, new kotlin.Pair(41, 59)), new kotlin.Pair(70, new kotlin.Pair(62, 43)), new kotlin.Pair(45, new kotlin.Pair(4538, 4545)), new kotlin.Pair(51, new kotlin.Pair(4527, 4544)), new kotlin.Pair(33, new kotlin.Pair(4455, 4524)), new kotlin.Pair(46, new kotlin.Pair(4450, 4534)), new kotlin.Pair(48, new kotlin.Pair(4453, 4531)), new kotlin.Pair(53, new kotlin.Pair(4357, 53)), new kotlin.Pair(49, new kotlin.Pair(4355, 54)), new kotlin.Pair(37, new kotlin.Pair(4358, 55)), new kotlin.Pair(43, new kotlin.Pair(4366, 56)), new kotlin.Pair(44, new kotlin.Pair(4369, 57)), new kotlin.Pair(71, new kotlin.Pair(40, 37)), new kotlin.Pair(72, new kotlin.Pair(60, 47)), new kotlin.Pair(73, new kotlin.Pair(58, 92)), new kotlin.Pair(29, new kotlin.Pair(4540, 4526)), new kotlin.Pair(47, new kotlin.Pair(4523, 4525)), new kotlin.Pair(32, new kotlin.Pair(4469, 4530)), new kotlin.Pair(34, new kotlin.Pair(4449, 4529)), new kotlin.Pair(35, new kotlin.Pair(4467, 4452)), new kotlin.Pair(36, new kotlin.Pair(4354, 48)), new kotlin.Pair(38, new kotlin.Pair(4363, 49)), new kotlin.Pair(39, new kotlin.Pair(4352, 50)), new kotlin.Pair(40, new kotlin.Pair(4364, 51)), new kotlin.Pair(74, new kotlin.Pair(4359, 52)), new kotlin.Pair(75, new kotlin.Pair(4368, 183)), new kotlin.Pair(54, new kotlin.Pair(4535, 4542)), new kotlin.Pair(52, new kotlin.Pair(4520, 4537)), new kotlin.Pair(31, new kotlin.Pair(4454, 4543)), new kotlin.Pair(50, new kotlin.Pair(4457, 4522)), new kotlin.Pair(30, new kotlin.Pair(4462, 63)), new kotlin.Pair(42, new kotlin.Pair(4361, 45)), new kotlin.Pair(41, new kotlin.Pair(4370, 34)), new kotlin.Pair(55, new kotlin.Pair(44, 44)), new kotlin.Pair(56, new kotlin.Pair(46, 46)), new kotlin.Pair(76, new kotlin.Pair(4457, 33))};
      // Same construction as the earlier tables; the key codes are again distinct, so no entry is
      // lost to a duplicate.
      Map sebeolsikFinal = MapsKt.mapOf(sebeolsikFinalKeys);
      // These three strings are the only keys of LAYOUTS, so a caller must pass one of them
      // exactly. Any other name, like any key code missing from the chosen table, makes get return
      // null.
      kotlin.Pair[] layouts = new kotlin.Pair[]{new kotlin.Pair("korean", korean), new kotlin.Pair("korean_sebeolsik_390", sebeolsik390), new kotlin.Pair("korean_sebeolsik_final", sebeolsikFinal)};
      // Runs once during class initialisation, after the three tables above exist; because LAYOUTS
      // is final, callers see this one outer map for the life of the class.
      LAYOUTS = MapsKt.mapOf(layouts);
   }

   /**
    * A public constructor on an abstract class only lets subclasses be created; it does nothing
    * itself.
    */
   public KeyboardLayouts() {
   }
}
