/*
 * Holds two kinds of read-only lookup data in public static final fields: a long run of int
 * constants, each between 0 and 64, and a run of int arrays whose values fall into two numeric
 * bands, one from 16,842,752 to 16,844,359 and one from 2,130,968,577 to 2,130,969,613. There are
 * no methods, so callers read the fields directly and no call order is required. The int constants
 * are constant variables, so other classes get copies of their values when they are compiled. The
 * arrays are built together during class initialization and then shared, as the same objects, by
 * every reader.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but every field is static and none needs an instance.
 */
public final class ResourceIds {
    /**
     * ID_1 is a constant variable, so javac copies 9 into each class that reads it. Changing the
     * value here has no effect on those classes until they are recompiled as well. The same holds
     * for every ID_ field below, because each is a static final int with a literal initializer.
     */
    public static final int ID_1 = 9;

    /**
     * Values are not unique across names: ID_2, ID_10 and ID_38 all hold 3. Two names with equal
     * values cannot both be case labels in one switch statement, because javac rejects duplicate
     * case labels.
     */
    public static final int ID_2 = 3;

    public static final int ID_3 = 1;

    /**
     * ID_4 holds 9, the same value as ID_1. Code that receives the number 9 therefore cannot tell
     * which of the two names produced it. A comparison between ID_1 and ID_4 is always true.
     */
    public static final int ID_4 = 9;

    public static final int ID_5 = 2;

    /**
     * At 54, ID_6 is one of the larger values. All ID_ values lie between 0 and 64, so each fits
     * in a byte or a short without loss if a caller stores it narrower than int.
     */
    public static final int ID_6 = 54;

    public static final int ID_7 = 10;

    public static final int ID_8 = 4;

    public static final int ID_9 = 10;

    public static final int ID_10 = 3;

    public static final int ID_11 = 57;

    public static final int ID_12 = 11;

    public static final int ID_13 = 5;

    /**
     * ID_14 holds zero, and many later names hold it too, such as ID_18, ID_34 and ID_49. A caller
     * cannot reserve 0 as an "unset" marker for these constants without it clashing with real
     * values.
     */
    public static final int ID_14 = 0;

    public static final int ID_15 = 11;

    public static final int ID_16 = 4;

    public static final int ID_17 = 58;

    public static final int ID_18 = 0;

    public static final int ID_19 = 12;

    public static final int ID_20 = 6;

    public static final int ID_21 = 1;

    public static final int ID_22 = 12;

    public static final int ID_23 = 5;

    public static final int ID_24 = 59;

    public static final int ID_25 = 1;

    public static final int ID_26 = 13;

    public static final int ID_27 = 7;

    public static final int ID_28 = 13;

    public static final int ID_29 = 6;

    public static final int ID_30 = 60;

    public static final int ID_31 = 2;

    public static final int ID_32 = 14;

    public static final int ID_33 = 8;

    public static final int ID_34 = 0;

    public static final int ID_35 = 14;

    public static final int ID_36 = 7;

    public static final int ID_37 = 61;

    public static final int ID_38 = 3;

    public static final int ID_39 = 15;

    public static final int ID_40 = 9;

    public static final int ID_41 = 1;

    public static final int ID_42 = 15;

    public static final int ID_43 = 8;

    public static final int ID_44 = 62;

    public static final int ID_45 = 4;

    public static final int ID_46 = 16;

    public static final int ID_47 = 10;

    public static final int ID_48 = 16;

    public static final int ID_49 = 0;

    public static final int ID_50 = 9;

    public static final int ID_51 = 63;

    public static final int ID_52 = 5;

    public static final int ID_53 = 17;

    public static final int ID_54 = 11;

    public static final int ID_55 = 0;

    public static final int ID_56 = 17;

    public static final int ID_57 = 1;

    public static final int ID_58 = 10;

    /**
     * ID_59 holds 64, the largest of the ID_ values. A table indexed directly by these constants
     * needs at least 65 slots (indexes 0 through 64), or the highest value overflows it.
     */
    public static final int ID_59 = 64;

    public static final int ID_60 = 6;

    public static final int ID_61 = 18;

    public static final int ID_62 = 12;

    public static final int ID_63 = 1;

    public static final int ID_64 = 18;

    public static final int ID_65 = 2;

    public static final int ID_66 = 11;

    public static final int ID_67 = 19;

    public static final int ID_68 = 0;

    public static final int ID_69 = 13;

    public static final int ID_70 = 2;

    public static final int ID_71 = 19;

    public static final int ID_72 = 3;

    public static final int ID_73 = 12;

    public static final int ID_74 = 0;

    public static final int ID_75 = 1;

    public static final int ID_76 = 20;

    public static final int ID_77 = 1;

    public static final int ID_78 = 14;

    public static final int ID_79 = 20;

    public static final int ID_80 = 4;

    public static final int ID_81 = 13;

    public static final int ID_82 = 1;

    public static final int ID_83 = 2;

    public static final int ID_84 = 21;

    public static final int ID_85 = 15;

    public static final int ID_86 = 0;

    public static final int ID_87 = 5;

    public static final int ID_88 = 14;

    public static final int ID_89 = 2;

    public static final int ID_90 = 3;

    public static final int ID_91 = 22;

    public static final int ID_92 = 16;

    public static final int ID_93 = 1;

    public static final int ID_94 = 6;

    public static final int ID_95 = 15;

    public static final int ID_96 = 4;

    public static final int ID_97 = 23;

    public static final int ID_98 = 0;

    public static final int ID_99 = 19;

    public static final int ID_100 = 2;

    public static final int ID_101 = 7;

    public static final int ID_102 = 16;

    public static final int ID_103 = 5;

    public static final int ID_104 = 24;

    public static final int ID_105 = 20;

    public static final int ID_106 = 8;

    public static final int ID_107 = 17;

    public static final int ID_108 = 6;

    public static final int ID_109 = 25;

    public static final int ID_110 = 0;

    public static final int ID_111 = 9;

    public static final int ID_112 = 18;

    public static final int ID_113 = 7;

    public static final int ID_114 = 26;

    public static final int ID_115 = 1;

    /**
     * ID_116 and ID_117 are adjacent names with the same value 0. This shows that neighbouring
     * names do not imply distinct or increasing values, so no arithmetic on a name's position
     * gives its value.
     */
    public static final int ID_116 = 0;

    public static final int ID_117 = 0;

    public static final int ID_118 = 10;

    public static final int ID_119 = 19;

    public static final int ID_120 = 8;

    public static final int ID_121 = 27;

    public static final int ID_122 = 1;

    public static final int ID_123 = 1;

    public static final int ID_124 = 0;

    public static final int ID_125 = 11;

    public static final int ID_126 = 20;

    public static final int ID_127 = 28;

    public static final int ID_128 = 2;

    public static final int ID_129 = 2;

    public static final int ID_130 = 12;

    public static final int ID_131 = 21;

    public static final int ID_132 = 29;

    public static final int ID_133 = 13;

    public static final int ID_134 = 22;

    public static final int ID_135 = 0;

    public static final int ID_136 = 30;

    public static final int ID_137 = 0;

    public static final int ID_138 = 1;

    public static final int ID_139 = 14;

    public static final int ID_140 = 23;

    public static final int ID_141 = 31;

    public static final int ID_142 = 1;

    public static final int ID_143 = 2;

    public static final int ID_144 = 15;

    public static final int ID_145 = 24;

    public static final int ID_146 = 0;

    public static final int ID_147 = 32;

    public static final int ID_148 = 2;

    public static final int ID_149 = 3;

    public static final int ID_150 = 0;

    public static final int ID_151 = 16;

    public static final int ID_152 = 25;

    public static final int ID_153 = 1;

    public static final int ID_154 = 33;

    public static final int ID_155 = 4;

    public static final int ID_156 = 17;

    public static final int ID_157 = 26;

    public static final int ID_158 = 2;

    public static final int ID_159 = 34;

    public static final int ID_160 = 6;

    public static final int ID_161 = 0;

    public static final int ID_162 = 18;

    public static final int ID_163 = 27;

    public static final int ID_164 = 3;

    public static final int ID_165 = 35;

    public static final int ID_166 = 7;

    public static final int ID_167 = 19;

    public static final int ID_168 = 28;

    public static final int ID_169 = 4;

    public static final int ID_170 = 36;

    public static final int ID_171 = 8;

    public static final int ID_172 = 20;

    public static final int ID_173 = 29;

    public static final int ID_174 = 5;

    public static final int ID_175 = 37;

    public static final int ID_176 = 9;

    public static final int ID_177 = 0;

    public static final int ID_178 = 21;

    public static final int ID_179 = 30;

    public static final int ID_180 = 6;

    /**
     * ID_181 holds 39, the same value as ID_240. Even where values rise through a stretch of
     * names, they repeat later in the list, so a value does not identify a single name.
     */
    public static final int ID_181 = 39;

    public static final int ID_182 = 1;

    public static final int ID_183 = 22;

    public static final int ID_184 = 31;

    public static final int ID_185 = 7;

    public static final int ID_186 = 40;

    public static final int ID_187 = 0;

    public static final int ID_188 = 0;

    public static final int ID_189 = 2;

    public static final int ID_190 = 23;

    public static final int ID_191 = 32;

    public static final int ID_192 = 8;

    public static final int ID_193 = 41;

    public static final int ID_194 = 1;

    public static final int ID_195 = 1;

    public static final int ID_196 = 3;

    public static final int ID_197 = 24;

    public static final int ID_198 = 33;

    public static final int ID_199 = 9;

    public static final int ID_200 = 2;

    public static final int ID_201 = 2;

    public static final int ID_202 = 4;

    public static final int ID_203 = 25;

    public static final int ID_204 = 34;

    public static final int ID_205 = 10;

    public static final int ID_206 = 0;

    public static final int ID_207 = 3;

    public static final int ID_208 = 3;

    public static final int ID_209 = 5;

    public static final int ID_210 = 35;

    public static final int ID_211 = 11;

    public static final int ID_212 = 1;

    public static final int ID_213 = 4;

    public static final int ID_214 = 4;

    public static final int ID_215 = 6;

    public static final int ID_216 = 0;

    public static final int ID_217 = 36;

    public static final int ID_218 = 12;

    public static final int ID_219 = 2;

    public static final int ID_220 = 5;

    public static final int ID_221 = 5;

    public static final int ID_222 = 7;

    public static final int ID_223 = 1;

    public static final int ID_224 = 37;

    public static final int ID_225 = 13;

    public static final int ID_226 = 3;

    public static final int ID_227 = 6;

    public static final int ID_228 = 6;

    public static final int ID_229 = 8;

    public static final int ID_230 = 2;

    public static final int ID_231 = 38;

    public static final int ID_232 = 0;

    public static final int ID_233 = 14;

    public static final int ID_234 = 4;

    public static final int ID_235 = 0;

    public static final int ID_236 = 7;

    public static final int ID_237 = 7;

    public static final int ID_238 = 9;

    public static final int ID_239 = 3;

    public static final int ID_240 = 39;

    public static final int ID_241 = 1;

    public static final int ID_242 = 15;

    public static final int ID_243 = 5;

    public static final int ID_244 = 1;

    public static final int ID_245 = 8;

    public static final int ID_246 = 8;

    public static final int ID_247 = 4;

    public static final int ID_248 = 40;

    public static final int ID_249 = 2;

    public static final int ID_250 = 16;

    public static final int ID_251 = 6;

    public static final int ID_252 = 9;

    public static final int ID_253 = 9;

    public static final int ID_254 = 5;

    public static final int ID_255 = 41;

    public static final int ID_256 = 3;

    public static final int ID_257 = 10;

    public static final int ID_258 = 6;

    public static final int ID_259 = 42;

    public static final int ID_260 = 4;

    public static final int ID_261 = 0;

    public static final int ID_262 = 0;

    public static final int ID_263 = 7;

    public static final int ID_264 = 43;

    public static final int ID_265 = 5;

    public static final int ID_266 = 3;

    public static final int ID_267 = 0;

    public static final int ID_268 = 1;

    public static final int ID_269 = 1;

    public static final int ID_270 = 0;

    public static final int ID_271 = 8;

    public static final int ID_272 = 44;

    public static final int ID_273 = 6;

    public static final int ID_274 = 1;

    public static final int ID_275 = 2;

    public static final int ID_276 = 2;

    public static final int ID_277 = 0;

    public static final int ID_278 = 1;

    public static final int ID_279 = 9;

    public static final int ID_280 = 45;

    public static final int ID_281 = 7;

    public static final int ID_282 = 0;

    public static final int ID_283 = 3;

    public static final int ID_284 = 3;

    public static final int ID_285 = 1;

    public static final int ID_286 = 2;

    public static final int ID_287 = 10;

    public static final int ID_288 = 46;

    public static final int ID_289 = 1;

    public static final int ID_290 = 0;

    public static final int ID_291 = 4;

    public static final int ID_292 = 2;

    public static final int ID_293 = 3;

    public static final int ID_294 = 12;

    public static final int ID_295 = 47;

    public static final int ID_296 = 3;

    public static final int ID_297 = 1;

    public static final int ID_298 = 5;

    public static final int ID_299 = 3;

    public static final int ID_300 = 4;

    public static final int ID_301 = 14;

    public static final int ID_302 = 48;

    public static final int ID_303 = 0;

    public static final int ID_304 = 4;

    public static final int ID_305 = 2;

    public static final int ID_306 = 0;

    public static final int ID_307 = 6;

    public static final int ID_308 = 4;

    public static final int ID_309 = 5;

    public static final int ID_310 = 49;

    public static final int ID_311 = 1;

    public static final int ID_312 = 5;

    public static final int ID_313 = 10;

    public static final int ID_314 = 5;

    public static final int ID_315 = 6;

    public static final int ID_316 = 0;

    public static final int ID_317 = 50;

    public static final int ID_318 = 6;

    public static final int ID_319 = 0;

    public static final int ID_320 = 11;

    public static final int ID_321 = 6;

    public static final int ID_322 = 7;

    public static final int ID_323 = 51;

    public static final int ID_324 = 7;

    public static final int ID_325 = 1;

    public static final int ID_326 = 7;

    public static final int ID_327 = 0;

    public static final int ID_328 = 52;

    public static final int ID_329 = 8;

    public static final int ID_330 = 2;

    public static final int ID_331 = 0;

    public static final int ID_332 = 8;

    public static final int ID_333 = 1;

    public static final int ID_334 = 53;

    /**
     * Unlike the ID_ fields, the arrays are not constant variables. Only the reference is fixed;
     * the elements can be written by any code, and such a write is seen by every other reader of
     * the same array. In IDS_1, as in every non-empty array below, values rise strictly from first
     * to last with no repeats. Because of this, java.util.Arrays.binarySearch can find a member.
     * For example, searching IDS_13 for 2130969149 returns 1, and searching it for 2130969150
     * returns -3, since the insertion point is 2.
     */
    public static final int[] IDS_1 = new int[]{2130968648, 2130968655, 2130968656, 2130968820, 2130968821, 2130968822,
            2130968823, 2130968824, 2130968825, 2130968863, 2130968884, 2130968885, 2130968910, 2130969005, 2130969012,
            2130969018, 2130969019, 2130969022, 2130969035, 2130969056, 2130969172, 2130969290, 2130969343, 2130969351,
            2130969352, 2130969442, 2130969446, 2130969537, 2130969549};

    /**
     * IDS_2 has one element, so index 0 is its only valid index and reading index 1 throws
     * ArrayIndexOutOfBoundsException. Its value 16842931 also opens IDS_40 and IDS_62.
     */
    public static final int[] IDS_2 = new int[]{16842931};

    public static final int[] IDS_3 = new int[]{16843071};

    /**
     * IDS_4 is empty, so its length is 0 and any index access throws. A for-each loop over it runs
     * zero times. Arrays.binarySearch on it returns -1 for every key, because the insertion point
     * is 0.
     */
    public static final int[] IDS_4 = new int[]{};

    /**
     * IDS_5 shares 2130968648, 2130968655, 2130969005, 2130969446 and 2130969549 with IDS_1 and
     * adds 2130968781. The two arrays are separate objects, so a change to an element of one does
     * not reach the other.
     */
    public static final int[] IDS_5 = new int[]{2130968648, 2130968655, 2130968781, 2130969005, 2130969446, 2130969549};

    public static final int[] IDS_6 = new int[]{2130968933, 2130969043};

    /**
     * IDS_7 mixes both bands. Because values ascend, its single small-band value sits at index 0
     * and the seven large-band values take indexes 1 through 7.
     */
    public static final int[] IDS_7 = new int[]{16842994, 2130968702, 2130968703, 2130969160, 2130969161, 2130969285,
            2130969401, 2130969403};

    public static final int[] IDS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * IDS_9 ends with 16843161, which is the value IDS_10 starts with and the only value IDS_112
     * holds.
     */
    public static final int[] IDS_9 = new int[]{16842960, 16843161};

    public static final int[] IDS_10 = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * In IDS_11, the three small-band values come first at indexes 0 to 2, and the five large-band
     * values follow at indexes 3 to 7.
     */
    public static final int[] IDS_11 = new int[]{16842964, 16843919, 16844096, 2130968910, 2130968934, 2130969150,
            2130969151, 2130969436};

    public static final int[] IDS_12 = new int[]{2130969430, 2130969431, 2130969433, 2130969434};

    public static final int[] IDS_13 = new int[]{2130969148, 2130969149};

    /**
     * IDS_14 and IDS_15 each start with one small-band value followed by three large-band values.
     * The same index therefore falls in the same band in both, but the values differ.
     */
    public static final int[] IDS_14 = new int[]{16843033, 2130969420, 2130969535, 2130969536};

    public static final int[] IDS_15 = new int[]{16843074, 2130969531, 2130969532, 2130969533};

    /**
     * IDS_16 holds only small-band values. It starts with 16842804, which also opens IDS_17,
     * IDS_26, IDS_77, IDS_121 and IDS_123.
     */
    public static final int[] IDS_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] IDS_17 = new int[]{16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645,
            2130968893, 2130968894, 2130968895, 2130968896, 2130968898, 2130968899, 2130968900, 2130968901, 2130968913,
            2130968960, 2130968982, 2130968991, 2130969079, 2130969153, 2130969487, 2130969515};

    /**
     * IDS_18 is one of the longest arrays, with two small-band values at indexes 0 and 1 and the
     * rest from the large band. A position is only meaningful within one array. For example,
     * 2130969018 sits at index 15 of IDS_1 but far later in IDS_18, so an index taken from one
     * array must not be used on another.
     */
    public static final int[] IDS_18 = new int[]{16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968614, 2130968617, 2130968618, 2130968619, 2130968620, 2130968640,
            2130968678, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968705, 2130968706,
            2130968735, 2130968744, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794,
            2130968795, 2130968802, 2130968803, 2130968810, 2130968835, 2130968881, 2130968882, 2130968883,
            2130968886, 2130968888, 2130968904, 2130968905, 2130968907, 2130968908, 2130968909, 2130969018,
            2130969033, 2130969156, 2130969157, 2130969158, 2130969159, 2130969162, 2130969163, 2130969164,
            2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969315, 2130969316,
            2130969317, 2130969342, 2130969344, 2130969356, 2130969358, 2130969359, 2130969360, 2130969379,
            2130969382, 2130969383, 2130969384, 2130969413, 2130969414, 2130969453, 2130969498, 2130969500,
            2130969501, 2130969502, 2130969504, 2130969505, 2130969506, 2130969507, 2130969510, 2130969511,
            2130969551, 2130969552, 2130969553, 2130969554, 2130969592, 2130969601, 2130969602, 2130969603,
            2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610};

    public static final int[] IDS_19 = new int[]{2130968649, 2130968659, 2130968661, 2130969020, 2130969225, 2130969297,
            2130969591};

    public static final int[] IDS_20 = new int[]{16843065, 2130969010, 2130969036, 2130969254, 2130969394, 2130969396,
            2130969561, 2130969564, 2130969566};

    /**
     * IDS_21 ends with 2130969308, 2130969310 and 2130969311, the first three values of IDS_54.
     */
    public static final int[] IDS_21 = new int[]{2130968657, 2130968910, 2130968946, 2130968947, 2130968948, 2130968949,
            2130968950, 2130969013, 2130969308, 2130969310, 2130969311};

    public static final int[] IDS_22 = new int[]{2130969051};

    /**
     * IDS_23 contains all four values of IDS_54. Because values ascend, they keep the same
     * relative order here, but they sit at higher indexes.
     */
    public static final int[] IDS_23 = new int[]{16843039, 16843840, 2130968657, 2130968668, 2130968669, 2130968670,
            2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130968998, 2130969308, 2130969310, 2130969311,
            2130969314, 2130969388, 2130969391};

    /**
     * IDS_24 is a one-element array; element 0 is its only valid index.
     */
    public static final int[] IDS_24 = new int[]{2130968625};

    public static final int[] IDS_25 = new int[]{16843071, 16843072, 2130968716, 2130968717, 2130968718, 2130968720,
            2130968721, 2130968729, 2130968826, 2130968827, 2130968829, 2130968830, 2130968832};

    /**
     * In IDS_26, seven small-band values occupy indexes 0 to 6 before the large-band values begin.
     */
    public static final int[] IDS_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968738, 2130968739, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750,
            2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968762, 2130968764,
            2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968923,
            2130969011, 2130969023, 2130969027, 2130969368, 2130969388, 2130969391, 2130969398, 2130969512,
            2130969516};

    public static final int[] IDS_27 = new int[]{2130968737, 2130968756, 2130968757, 2130968758, 2130969386, 2130969404,
            2130969405};

    public static final int[] IDS_28 = new int[]{2130969037, 2130969039, 2130969041};

    public static final int[] IDS_29 = new int[]{2130968770, 2130968773};

    public static final int[] IDS_30 = new int[]{2130968771, 2130969217, 2130969387};

    /**
     * IDS_31 holds only large-band values, so a check for the small band finds nothing in it.
     */
    public static final int[] IDS_31 = new int[]{2130968785, 2130968786, 2130968833, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130968942, 2130968945, 2130968993, 2130969228, 2130969374, 2130969376,
            2130969437, 2130969537, 2130969539, 2130969540, 2130969550};

    public static final int[] IDS_32 = new int[]{2130969092, 2130969093};

    public static final int[] IDS_33 = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969075};

    public static final int[] IDS_34 = new int[]{16843015, 2130968700, 2130968707, 2130968708};

    /**
     * IDS_35 and IDS_38 are close, but IDS_38 holds 16843189, 16843190 and 2130968879, which
     * IDS_35 lacks. IDS_35 also ends with 2130969593, which IDS_38 lacks. Positions shift between
     * them: 16843551 is at index 13 in IDS_35 but at index 15 in IDS_38.
     */
    public static final int[] IDS_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968631, 2130968663, 2130968664, 2130968665, 2130968731, 2130968815, 2130968816, 2130968892,
            2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969,
            2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968976, 2130968977, 2130968978,
            2130968979, 2130968980, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
            2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
            2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
            2130969132, 2130969133, 2130969134, 2130969135, 2130969137, 2130969138, 2130969139, 2130969140,
            2130969141, 2130969142, 2130969143, 2130969144, 2130969279, 2130969280, 2130969323, 2130969330,
            2130969570, 2130969572, 2130969593};

    /**
     * IDS_36 ends with 2130969147, which neither IDS_35 nor IDS_38 holds. An index computed from
     * either of those arrays does not carry over here.
     */
    public static final int[] IDS_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968663, 2130968664, 2130968665,
            2130968731, 2130968812, 2130968815, 2130968816, 2130968962, 2130968963, 2130968964, 2130968965,
            2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
            2130968974, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130969086, 2130969094,
            2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
            2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
            2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
            2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
            2130969135, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969147};

    public static final int[] IDS_37 = new int[]{2130968818, 2130969335};

    /**
     * The two extra small-band values, 16843189 and 16843190, come right after 16843072. This
     * pushes every later element of IDS_38 two places past its position in IDS_35, up to the point
     * where 2130968879 adds a third shift.
     */
    public static final int[] IDS_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968631, 2130968663, 2130968664, 2130968665, 2130968731, 2130968815, 2130968816,
            2130968879, 2130968892, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967,
            2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968976,
            2130968977, 2130968978, 2130968979, 2130968980, 2130969094, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
            2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
            2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
            2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969137, 2130969138,
            2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969279, 2130969280,
            2130969323, 2130969330, 2130969570, 2130969572};

    public static final int[] IDS_39 = new int[]{2130969074, 2130969435};

    /**
     * IDS_40 starts with the only small-band value, 16842931 (also the sole value of IDS_2), and
     * the remaining six values are large-band.
     */
    public static final int[] IDS_40 = new int[]{16842931, 2130969089, 2130969090, 2130969091, 2130969136, 2130969145,
            2130969146};

    public static final int[] IDS_41 = new int[]{2130968639, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
            2130968862, 2130968864, 2130968865};

    public static final int[] IDS_42 = new int[]{2130968637, 2130968638, 2130968662, 2130968788, 2130968897, 2130968997,
            2130969412, 2130969519};

    public static final int[] IDS_43 = new int[]{2130968784, 2130968910, 2130968943, 2130969011, 2130969398, 2130969402};

    public static final int[] IDS_44 = new int[]{2130968666, 2130968667};

    public static final int[] IDS_45 = new int[]{16842766, 2130968657, 2130968658, 2130968677, 2130968910, 2130968923,
            2130968951, 2130968952, 2130969011, 2130969021, 2130969227, 2130969349, 2130969368, 2130969388, 2130969391,
            2130969398, 2130969587};

    /**
     * IDS_46 holds one value, 2130968666, which is also element 0 of IDS_44.
     */
    public static final int[] IDS_46 = new int[]{2130968666};

    public static final int[] IDS_47 = new int[]{2130969065, 2130969154};

    /**
     * IDS_48 holds the seven consecutive values 2130968983 through 2130968989, so here the index
     * equals the value minus 2130968983. For example, 2130968987 is at index 4. This shortcut does
     * not hold for arrays with gaps, such as IDS_49.
     */
    public static final int[] IDS_48 = new int[]{2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
            2130968989};

    /**
     * IDS_49 has five small-band values at indexes 0 to 4, then five large-band values. Of those,
     * 2130968990 to 2130968992 are consecutive but 2130969577 is not.
     */
    public static final int[] IDS_49 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968981, 2130968990,
            2130968991, 2130968992, 2130969577};

    public static final int[] IDS_50 = new int[]{16843017, 16843264, 2130968994};

    /**
     * IDS_51 holds only small-band values, so a search in it for any large-band key returns a
     * negative result.
     */
    public static final int[] IDS_51 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] IDS_52 = new int[]{16843173, 16844052};

    public static final int[] IDS_53 = new int[]{2130968628, 2130968694, 2130968834, 2130968854, 2130969306, 2130969369,
            2130969370, 2130969372, 2130969595};

    public static final int[] IDS_54 = new int[]{2130969308, 2130969310, 2130969311, 2130969314};

    /**
     * IDS_56 drops 16843552 and 16843553 from the opening run of IDS_55 and appends 2130969597
     * through 2130969600. Elements of IDS_55 after index 0 therefore sit at different indexes in
     * IDS_56.
     */
    public static final int[] IDS_55 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968856, 2130968995, 2130969279, 2130969281,
            2130969570, 2130969572};

    public static final int[] IDS_56 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968856, 2130968995, 2130969279, 2130969281, 2130969570, 2130969572,
            2130969597, 2130969598, 2130969599, 2130969600};

    public static final int[] IDS_57 = new int[]{2130968856, 2130968892, 2130968995, 2130969072, 2130969281, 2130969323,
            2130969325, 2130969326, 2130969327, 2130969328, 2130969406, 2130969570};

    /**
     * IDS_58 matches IDS_56 in indexes 0 to 15. At index 16, IDS_58 holds 2130969596 where IDS_56
     * holds 2130969597, and IDS_58 ends at 2130969599 rather than 2130969600.
     */
    public static final int[] IDS_58 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968856, 2130968995, 2130969279, 2130969281, 2130969570, 2130969572,
            2130969596, 2130969597, 2130969598, 2130969599};

    public static final int[] IDS_59 = new int[]{2130968995, 2130969281, 2130969282, 2130969283, 2130969299, 2130969301,
            2130969302, 2130969574, 2130969575, 2130969576};

    /**
     * IDS_60 starts with 16842948, like IDS_35, IDS_36, IDS_38, IDS_100 and IDS_129. It ends with
     * four large-band values from 2130969226 to 2130969257 that those longer arrays do not
     * contain.
     */
    public static final int[] IDS_60 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968663, 2130968664, 2130968665, 2130968731, 2130968815, 2130968816, 2130969094,
            2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
            2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
            2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969126, 2130969127,
            2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
            2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
            2130969226, 2130969230, 2130969253, 2130969257};

    public static final int[] IDS_61 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968885, 2130968887,
            2130969249, 2130969397};

    public static final int[] IDS_62 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] IDS_63 = new int[]{2130969034, 2130969038};

    /**
     * IDS_64 holds two consecutive small-band values, so 16843437 is at index 1.
     */
    public static final int[] IDS_64 = new int[]{16843436, 16843437};

    public static final int[] IDS_65 = new int[]{2130968650, 2130968651, 2130968652, 2130968653};

    /**
     * IDS_66 holds the five consecutive values 2130969194 to 2130969198, so 2130969196 is at index
     * 2.
     */
    public static final int[] IDS_66 = new int[]{2130969194, 2130969195, 2130969196, 2130969197, 2130969198};

    public static final int[] IDS_67 = new int[]{16843296};

    /**
     * IDS_68 starts with 16842964, like IDS_11, IDS_91 and IDS_128. Its 16843191 to 16843194 run
     * also opens IDS_71.
     */
    public static final int[] IDS_68 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657,
            2130968658, 2130968842, 2130968910, 2130969022, 2130969024, 2130969025, 2130969026, 2130969028, 2130969029,
            2130969368, 2130969388, 2130969391, 2130969438, 2130969439};

    public static final int[] IDS_69 = new int[]{2130968736, 2130969386, 2130969405};

    public static final int[] IDS_70 = new int[]{16843277, 2130968868, 2130968869, 2130968870, 2130968871, 2130969295,
            2130969357, 2130969611, 2130969612, 2130969613};

    public static final int[] IDS_71 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969049, 2130969058,
            2130969059, 2130969066, 2130969067, 2130969071};

    public static final int[] IDS_72 = new int[]{16843237, 2130968719, 2130968738, 2130968740, 2130968741, 2130968742,
            2130969368, 2130969388, 2130969391, 2130969432, 2130969438, 2130969439};

    /**
     * IDS_73 and IDS_74 hold the same two values but are distinct objects. IDS_73 == IDS_74 is
     * false while Arrays.equals(IDS_73, IDS_74) is true, and writing an element of one leaves the
     * other unchanged.
     */
    public static final int[] IDS_73 = new int[]{2130968707, 2130969588};

    public static final int[] IDS_74 = new int[]{2130968707, 2130969588};

    /**
     * IDS_75's two values also appear as the last two elements of IDS_91, so a search of either
     * array for 2130969391 succeeds.
     */
    public static final int[] IDS_75 = new int[]{2130969388, 2130969391};

    /**
     * IDS_76 and IDS_77 differ only at index 0; indexes 1 and 2 hold the same values in both.
     */
    public static final int[] IDS_76 = new int[]{16843958, 16844159, 2130969153};

    public static final int[] IDS_77 = new int[]{16842804, 16844159, 2130969153};

    public static final int[] IDS_78 = new int[]{2130968772, 2130969073};

    public static final int[] IDS_79 = new int[]{2130969289, 2130969443, 2130969538};

    public static final int[] IDS_80 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * In IDS_81, thirteen small-band values occupy indexes 0 to 12 and ten large-band values
     * follow. The value 16842766 at index 1 also opens IDS_45, IDS_80, IDS_106 and IDS_120.
     */
    public static final int[] IDS_81 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612,
            2130968627, 2130968819, 2130969028, 2130969029, 2130969298, 2130969395, 2130969556};

    public static final int[] IDS_82 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969348, 2130969440};

    /**
     * IDS_83 holds the six consecutive values 2130969258 to 2130969263, so the index equals the
     * value minus 2130969258.
     */
    public static final int[] IDS_83 = new int[]{2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263};

    public static final int[] IDS_84 = new int[]{2130968631, 2130968892, 2130969278, 2130969280, 2130969323, 2130969570};

    public static final int[] IDS_85 = new int[]{2130969300, 2130969303};

    public static final int[] IDS_86 = new int[]{2130968634, 2130968855, 2130969086, 2130969264, 2130969279, 2130969399};

    public static final int[] IDS_87 = new int[]{2130968872, 2130969087};

    /**
     * IDS_88 holds three consecutive values, so 2130969486 is at index 2.
     */
    public static final int[] IDS_88 = new int[]{2130969484, 2130969485, 2130969486};

    public static final int[] IDS_89 = new int[]{2130968657, 2130968910, 2130969048, 2130969053, 2130969054, 2130969057,
            2130969069, 2130969070, 2130969071, 2130969078, 2130969250};

    public static final int[] IDS_90 = new int[]{2130969004, 2130969251};

    public static final int[] IDS_91 = new int[]{16842964, 16842973, 16843039, 2130968910, 2130969004, 2130969048,
            2130969050, 2130969052, 2130969053, 2130969054, 2130969055, 2130969058, 2130969059, 2130969060, 2130969061,
            2130969062, 2130969063, 2130969064, 2130969068, 2130969071, 2130969250, 2130969388, 2130969391};

    public static final int[] IDS_92 = new int[]{2130968769, 2130969482};

    public static final int[] IDS_93 = new int[]{2130968889, 2130968890, 2130968891, 2130969152, 2130969222, 2130969229,
            2130969284, 2130969293, 2130969304, 2130969557, 2130969558, 2130969559};

    public static final int[] IDS_94 = new int[]{16843126, 16843465, 2130969305};

    public static final int[] IDS_95 = new int[]{2130969429};

    public static final int[] IDS_96 = new int[]{16842972, 16843551, 2130969125, 2130969279, 2130969593};

    public static final int[] IDS_97 = new int[]{2130969217};

    public static final int[] IDS_98 = new int[]{2130969255, 2130969590};

    public static final int[] IDS_99 = new int[]{2130969307, 2130969313};

    /**
     * IDS_100 has three small-band values at indexes 0 to 2. The five consecutive values
     * 2130968953 to 2130968957 then fill indexes 3 to 7.
     */
    public static final int[] IDS_100 = new int[]{16842948, 16842987, 16842993, 2130968953, 2130968954, 2130968955,
            2130968956, 2130968957, 2130969088, 2130969367, 2130969411, 2130969421};

    public static final int[] IDS_101 = new int[]{2130969044};

    public static final int[] IDS_102 = new int[]{2130968673};

    public static final int[] IDS_103 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968774, 2130968811,
            2130968875, 2130969000, 2130969030, 2130969085, 2130969353, 2130969354, 2130969377, 2130969378, 2130969441,
            2130969450, 2130969594};

    /**
     * IDS_104 spans 2130968837 to 2130968847 with 2130968842 absent. Up to index 4 the index is
     * the value minus 2130968837, and from index 5 on it is the value minus 2130968838. For
     * example, 2130968843 is at index 5.
     */
    public static final int[] IDS_104 = new int[]{2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968843,
            2130968844, 2130968845, 2130968846, 2130968847};

    /**
     * IDS_105 opens with the seven consecutive values 2130968826 to 2130968832, several of which
     * also appear in IDS_25. It ends with the same four values that close IDS_72.
     */
    public static final int[] IDS_105 = new int[]{2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831,
            2130968832, 2130969388, 2130969391, 2130969438, 2130969439};

    /**
     * IDS_106 has five small-band values first, then seventeen large-band values.
     */
    public static final int[] IDS_106 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969002,
            2130969003, 2130969076, 2130969077, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969528,
            2130969529, 2130969530, 2130969534, 2130969561, 2130969562, 2130969563, 2130969565};

    public static final int[] IDS_107 = new int[]{2130969408, 2130969409, 2130969410};

    public static final int[] IDS_108 = new int[]{16843039, 2130968611, 2130968632, 2130968654, 2130968657, 2130968658,
            2130968910, 2130969223};

    public static final int[] IDS_109 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969343};

    public static final int[] IDS_110 = new int[]{16842960, 2130968817};

    /**
     * IDS_111 has the same six values in the same order as IDS_8, but it is a separate array
     * object, so writes to one never show in the other.
     */
    public static final int[] IDS_111 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] IDS_112 = new int[]{16843161};

    public static final int[] IDS_113 = new int[]{2130968876};

    public static final int[] IDS_114 = new int[]{16843044, 16843045, 16843074, 2130969400, 2130969419, 2130969451,
            2130969452, 2130969454, 2130969525, 2130969526, 2130969527, 2130969560, 2130969567, 2130969568};

    public static final int[] IDS_115 = new int[]{2130969588};

    public static final int[] IDS_116 = new int[]{16842754, 16842994, 16843087};

    /**
     * IDS_117 runs from 2130969455 to 2130969481 with 2130969478 absent, so it has 26 elements
     * instead of 27. Any value from 2130969479 on sits one index lower than its offset from the
     * first value.
     */
    public static final int[] IDS_117 = new int[]{2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460,
            2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469,
            2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969479,
            2130969480, 2130969481};

    /**
     * In IDS_118, twelve small-band values come before the four large-band ones. Its last two
     * values, 2130969487 and 2130969515, also end IDS_17.
     */
    public static final int[] IDS_118 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130968982, 2130968991, 2130969487, 2130969515};

    public static final int[] IDS_119 = new int[]{2130969513};

    /**
     * IDS_120 is one of the longest arrays. Five small-band values at indexes 0 to 4 precede the
     * large-band values, and it includes 2130969388 and 2130969391, the pair held by IDS_75.
     */
    public static final int[] IDS_120 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968683,
            2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692,
            2130968693, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968915,
            2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968925, 2130968926, 2130968927,
            2130968928, 2130968929, 2130968930, 2130968931, 2130968935, 2130969006, 2130969007, 2130969008,
            2130969009, 2130969014, 2130969015, 2130969016, 2130969017, 2130969318, 2130969319, 2130969320,
            2130969321, 2130969322, 2130969332, 2130969333, 2130969334, 2130969345, 2130969346, 2130969347,
            2130969388, 2130969391, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969447,
            2130969448, 2130969449};

    public static final int[] IDS_121 = new int[]{16842804, 2130968921, 2130968922};

    /**
     * IDS_122 shares the run 2130968820 to 2130968825 with IDS_1 and also contains 2130969172,
     * 2130969343, 2130969442 and 2130969537, which IDS_1 holds as well.
     */
    public static final int[] IDS_122 = new int[]{16842927, 16843072, 2130968701, 2130968782, 2130968783, 2130968820,
            2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130969172, 2130969173, 2130969224, 2130969250,
            2130969287, 2130969288, 2130969343, 2130969442, 2130969444, 2130969445, 2130969537, 2130969541,
            2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548};

    public static final int[] IDS_123 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968657};

    /**
     * IDS_124 holds only small-band values: the run 16843552 to 16843560, then 16843770 and
     * 16843840. The same values appear inside IDS_35, IDS_38 and IDS_55.
     */
    public static final int[] IDS_124 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840};

    public static final int[] IDS_125 = new int[]{16842960, 2130968646, 2130968813, 2130968814, 2130968906, 2130969087,
            2130969276, 2130969323, 2130969422, 2130969569, 2130969571};

    public static final int[] IDS_126 = new int[]{2130968817, 2130969362, 2130969363, 2130969364, 2130969365};

    /**
     * IDS_127 starts with 16842752, the lowest value in any of these arrays.
     */
    public static final int[] IDS_127 = new int[]{16842752, 16842970, 2130969309, 2130969312, 2130969517};

    public static final int[] IDS_128 = new int[]{16842964, 2130968657, 2130968658};

    /**
     * IDS_129 holds only 16842948, the value at index 0 of IDS_35, IDS_36, IDS_38, IDS_60 and
     * IDS_100.
     */
    public static final int[] IDS_129 = new int[]{16842948};

    /**
     * IDS_130 is the last field. Reading any IDS_ field triggers initialization of the whole
     * class, which builds all arrays at once. Reading an ID_ constant does not, because its value
     * is already copied into the calling class.
     */
    public static final int[] IDS_130 = new int[]{16842960, 16842994, 16842995};
}
