/*
 * Holds shared integer constants and int arrays as static fields of an abstract class, so they are
 * read by name without an instance. Several names share a value: STATE_TWO, INDEX_TWO, MODE_TWO
 * and KIND_TWO are all 2, and FLAG_ZERO equals FLAG_NONE.
 */
package app.ui.ids;

public abstract class AttrIds {
   public static final int STATE_TWO = 2;
   /**
    * INDEX_ZERO through INDEX_TEN cover the values 0 to 10, one for each slot of the eleven-entry
    * ATTRS_ITEM array.
    */
   public static final int INDEX_ZERO = 0;
   public static final int INDEX_ONE = 1;
   public static final int INDEX_TWO = 2;
   public static final int INDEX_THREE = 3;
   public static final int INDEX_FOUR = 4;
   public static final int INDEX_FIVE = 5;
   public static final int INDEX_SIX = 6;
   public static final int INDEX_SEVEN = 7;
   public static final int INDEX_EIGHT = 8;
   public static final int INDEX_NINE = 9;
   public static final int INDEX_TEN = 10;
   public static final int MODE_ZERO = 0;
   public static final int MODE_ONE = 1;
   public static final int MODE_TWO = 2;
   public static final int MODE_THREE = 3;
   public static final int KIND_ONE = 1;
   public static final int KIND_TWO = 2;
   public static final int KIND_THREE = 3;
   public static final int FLAG_ZERO = 0;
   public static final int FLAG_NONE = 0;
   public static final int FLAG_ONE = 1;
   public static final int[] ATTRS_ITEM = new int[]{16842960, 2130969008, 2130969065, 2130969076, 2130969277, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969642};
   public static final int[] ATTRS_BUTTON = new int[]{16842755, 16843245, 2130968672, 2130969551};
   public static final int[] ATTRS_TEXT = new int[]{16844014, 2130968606, 2130969477, 2130970084};
   public static final int[] ATTRS_ICON = new int[]{2130969855};
   /**
    * Its second entry is the same value as the first entry of ATTRS_ITEM.
    */
   public static final int[] ATTRS_CARD = new int[]{16842753, 16842960, 2130969648};
}
