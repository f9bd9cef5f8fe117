/*
 * Holds five fixed groups of integer identifiers as public static arrays. They are created once in
 * the static initializer, when the class is first loaded, and the abstract class has no other
 * members.
 */
package app.attrs;

public abstract class AttrIds {
  public static final int[] attrsGroupA;
  public static final int[] attrsGroupB;
  public static final int[] attrsGroupC;
  public static final int[] attrsGroupD;
  public static final int[] attrsGroupE;

  static {
    // The groups differ in length, from one entry in group D to eleven in group A. The value
    // 16842960 appears in both group A and group E.
    attrsGroupA = new int[]{
        16842960,
        2130968974,
        2130969038,
        2130969051,
        2130969253,
        2130969537,
        2130969538,
        2130969539,
        2130969540,
        2130969541,
        2130969586
    };
    attrsGroupB = new int[]{
        16842755,
        16843245,
        2130968644,
        2130969490
    };
    attrsGroupC = new int[]{
        16844014,
        2130968578,
        2130969419,
        2130969902
    };
    attrsGroupD = new int[]{
        2130969671
    };
    attrsGroupE = new int[]{
        16842753,
        16842960,
        2130969592
    };
  }
}
