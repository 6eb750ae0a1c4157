package layouts;

import Ua.G_2;

import java.util.Map;

public abstract class KeyboardLayouts {
   /**
    * This field is final and initialised to null, so it is always null. The same holds for the two
    * fields below.
    */
   public static final Object NULL_SLOT_1 = null;

   public static final Object NULL_SLOT_2 = null;

   public static final Object NULL_SLOT_3 = null;

   static {
      // key code -> pair of characters
      Ta.i[] koreanKeys = new Ta.i[]{new Ta.i(45, new Ta.i(12610, 12611)), new Ta.i(51, new Ta.i(12616, 12617)), new Ta.i(33, new Ta.i(12599, 12600)), new Ta.i(46, new Ta.i(12593, 12594)), new Ta.i(48, new Ta.i(12613, 12614)), new Ta.i(53, new Ta.i(12635, 12635)), new Ta.i(49, new Ta.i(12629, 12629)), new Ta.i(37, new Ta.i(12625, 12625)), new Ta.i(43, new Ta.i(12624, 12626)), new Ta.i(44, new Ta.i(12628, 12630)), new Ta.i(29, new Ta.i(12609, 12609)), new Ta.i(47, new Ta.i(12596, 12596)), new Ta.i(32, new Ta.i(12615, 12615)), new Ta.i(34, new Ta.i(12601, 12601)), new Ta.i(35, new Ta.i(12622, 12622)), new Ta.i(36, new Ta.i(12631, 12631)), new Ta.i(38, new Ta.i(12627, 12627)), new Ta.i(39, new Ta.i(12623, 12623)), new Ta.i(40, new Ta.i(12643, 12643)), new Ta.i(54, new Ta.i(12619, 12619)), new Ta.i(52, new Ta.i(12620, 12620)), new Ta.i(31, new Ta.i(12618, 12618)), new Ta.i(50, new Ta.i(12621, 12621)), new Ta.i(30, new Ta.i(12640, 12640)), new Ta.i(42, new Ta.i(12636, 12636)), new Ta.i(41, new Ta.i(12641, 12641))};
      // Many pairs in this table hold the same value twice, so those keys yield one character
      // whichever side of the pair is used.
      Map korean = G_2.R(koreanKeys);
      // This table also covers key codes 7 to 16 and 74 to 76. Some second values are below 128,
      // so one key can pair a large value with a plain ASCII character. Keys 16 and 30 share a
      // first value, as do keys 50 and 76.
      Ta.i[] sebeolsik390Keys = new Ta.i[]{new Ta.i(8, new Ta.i(4546, 4541)), new Ta.i(9, new Ta.i(4539, 64)), new Ta.i(10, new Ta.i(4536, 35)), new Ta.i(11, new Ta.i(4461, 36)), new Ta.i(12, new Ta.i(4466, 37)), new Ta.i(13, new Ta.i(4451, 94)), new Ta.i(14, new Ta.i(4456, 38)), new Ta.i(15, new Ta.i(4468, 42)), new Ta.i(16, new Ta.i(4462, 40)), new Ta.i(7, new Ta.i(4367, 41)), new Ta.i(45, new Ta.i(4538, 4545)), new Ta.i(51, new Ta.i(4527, 4544)), new Ta.i(33, new Ta.i(4455, 4543)), new Ta.i(46, new Ta.i(4450, 4452)), new Ta.i(48, new Ta.i(4453, 59)), new Ta.i(53, new Ta.i(4357, 60)), new Ta.i(49, new Ta.i(4355, 55)), new Ta.i(37, new Ta.i(4358, 56)), new Ta.i(43, new Ta.i(4366, 57)), new Ta.i(44, new Ta.i(4369, 62)), new Ta.i(29, new Ta.i(4540, 4526)), new Ta.i(47, new Ta.i(4523, 4525)), new Ta.i(32, new Ta.i(4469, 4528)), new Ta.i(34, new Ta.i(4449, 4521)), new Ta.i(35, new Ta.i(4467, 47)), new Ta.i(36, new Ta.i(4354, 39)), new Ta.i(38, new Ta.i(4363, 52)), new Ta.i(39, new Ta.i(4352, 53)), new Ta.i(40, new Ta.i(4364, 54)), new Ta.i(74, new Ta.i(4359, 58)), new Ta.i(75, new Ta.i(4368, 34)), new Ta.i(54, new Ta.i(4535, 4542)), new Ta.i(52, new Ta.i(4520, 4537)), new Ta.i(31, new Ta.i(4454, 4529)), new Ta.i(50, new Ta.i(4457, 4534)), new Ta.i(30, new Ta.i(4462, 33)), new Ta.i(42, new Ta.i(4361, 48)), new Ta.i(41, new Ta.i(4370, 49)), new Ta.i(55, new Ta.i(44, 50)), new Ta.i(56, new Ta.i(46, 51)), new Ta.i(76, new Ta.i(4457, 63))};
      Map sebeolsik390 = G_2.R(sebeolsik390Keys);
      // This table adds key codes 68 to 73 on top of the keys in the previous table. Many key
      // codes shared by both tables map to different pairs, so each table has to be edited on its
      // own.
      Ta.i[] sebeolsikFinalKeys = new Ta.i[]{new Ta.i(68, new Ta.i(42, 8251)), new Ta.i(8, new Ta.i(4546, 4521)), new Ta.i(9, new Ta.i(4539, 4528)), new Ta.i(10, new Ta.i(4536, 4541)), new Ta.i(11, new Ta.i(4461, 4533)), new Ta.i(12, new Ta.i(4466, 4532)), new Ta.i(13, new Ta.i(4451, 61)), new Ta.i(14, new Ta.i(4456, 8220)), new Ta.i(15, new Ta.i(4468, 8221)), new Ta.i(16, new Ta.i(4462, 39)), new Ta.i(7, new Ta.i(4367, 126)), new Ta.i(69, new Ta.i(41, 59)), new Ta.i(70, new Ta.i(62, 43)), new Ta.i(45, new Ta.i(4538, 4545)), new Ta.i(51, new Ta.i(4527, 4544)), new Ta.i(33, new Ta.i(4455, 4524)), new Ta.i(46, new Ta.i(4450, 4534)), new Ta.i(48, new Ta.i(4453, 4531)), new Ta.i(53, new Ta.i(4357, 53)), new Ta.i(49, new Ta.i(4355, 54)), new Ta.i(37, new Ta.i(4358, 55)), new Ta.i(43, new Ta.i(4366, 56)), new Ta.i(44, new Ta.i(4369, 57)), new Ta.i(71, new Ta.i(40, 37)), new Ta.i(72, new Ta.i(60, 47)), new Ta.i(73, new Ta.i(58, 92)), new Ta.i(29, new Ta.i(4540, 4526)), new Ta.i(47, new Ta.i(4523, 4525)), new Ta.i(32, new Ta.i(4469, 4530)), new Ta.i(34, new Ta.i(4449, 4529)), new Ta.i(35, new Ta.i(4467, 4452)), new Ta.i(36, new Ta.i(4354, 48)), new Ta.i(38, new Ta.i(4363, 49)), new Ta.i(39, new Ta.i(4352, 50)), new Ta.i(40, new Ta.i(4364, 51)), new Ta.i(74, new Ta.i(4359, 52)), new Ta.i(75, new Ta.i(4368, 183)), new Ta.i(54, new Ta.i(4535, 4542)), new Ta.i(52, new Ta.i(4520, 4537)), new Ta.i(31, new Ta.i(4454, 4543)), new Ta.i(50, new Ta.i(4457, 4522)), new Ta.i(30, new Ta.i(4462, 63)), new Ta.i(42, new Ta.i(4361, 45)), new Ta.i(41, new Ta.i(4370, 34)), new Ta.i(55, new Ta.i(44, 44)), new Ta.i(56, new Ta.i(46, 46)), new Ta.i(76, new Ta.i(4457, 33))};
      Map sebeolsikFinal = G_2.R(sebeolsikFinalKeys);
      Ta.i[] layouts = new Ta.i[]{new Ta.i("korean", korean), new Ta.i("korean_sebeolsik_390", sebeolsik390), new Ta.i("korean_sebeolsik_final", sebeolsikFinal)};
      // The value returned by this call is not stored in any field of this class.
      G_2.R(layouts);
   }

   /**
    * The class is abstract, so only a subclass can run this constructor.
    */
   public KeyboardLayouts() {
   }
}
