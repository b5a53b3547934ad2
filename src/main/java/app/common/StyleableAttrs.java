/*
 * Holds 26 constant int arrays and nothing else; ten of them are empty.
 */
package app.common;

public final class StyleableAttrs {

    /**
     * Empty arrays have no elements, so any index into them throws; they can only be passed along
     * or checked for length.
     */
    public static final int[] attrsA = {};
    public static final int[] attrsB = {16842931};
    public static final int[] attrsC = {16843071};
    /**
     * Each non-empty array is in ascending numeric order; keep both order and positions when
     * editing, since any code reading an element by index depends on where it sits.
     */
    public static final int[] attrsD = {2130903107, 2130903114, 2130903241, 2130903453, 2130903882, 2130903998};
    public static final int[] attrsE = {};
    public static final int[] attrsF = {16843033, 2130903857, 2130903984, 2130903985};
    public static final int[] attrsG = {16843074, 2130903980, 2130903981, 2130903982};
    /**
     * The longest array here, with seven values.
     */
    public static final int[] attrsH = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] attrsI = {};
    public static final int[] attrsJ = {};
    public static final int[] attrsK = {2130903086};
    public static final int[] attrsL = {16843015, 2130903162, 2130903169, 2130903170};
    public static final int[] attrsM = {};
    public static final int[] attrsN = {16843436, 16843437};
    public static final int[] attrsO = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrsP = {};
    public static final int[] attrsQ = {};
    public static final int[] attrsR = {16843126, 16843465, 2130903724};
    public static final int[] attrsS = {2130903726, 2130903732};
    public static final int[] attrsT = {};
    public static final int[] attrsU = {16842930, 16843126, 16843131, 16843362, 2130903757};
    public static final int[] attrsV = {};
    public static final int[] attrsW = {};
    public static final int[] attrsX = {16842752, 16842970, 2130903728, 2130903731, 2130903966};
    public static final int[] attrsY = {16842964, 2130903116, 2130903117};
    /**
     * attrsO and attrsZ share a value, as do attrsR and attrsU; the arrays are separate objects,
     * so a change to one does not reach the other.
     */
    public static final int[] attrsZ = {16842960, 16842994, 16842995};

}
