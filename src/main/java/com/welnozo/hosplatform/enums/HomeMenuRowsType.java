/*
 * Maps the numeric row-layout codes 1 to 4 of a home menu to enum constants. fromNumber turns a
 * stored or received number back into a constant.
 */
package com.welnozo.hosplatform.enums;

public enum HomeMenuRowsType {

    /**
     * (แถวละ 1 ปุ่ม)
     */
    ONE_PART(1),
    TWO_PART_ONE(2),
    ONE_PART_TWO(3),
    /**
     * (แถวละ 3 ปุ่ม)
     */
    THREE_PART(4);

    private final int type;

    HomeMenuRowsType(int type) {
        this.type = type;
    }

    /**
     * หา HomeMenuRowsType
     *
     * @return HomeMenuRowsType
     */
    public static HomeMenuRowsType fromNumber(int number) {
        // Zero, and any code with no match such as 7, falls through to THREE_PART, so callers
        // never receive null.
        if (number != 0) {
            for (HomeMenuRowsType menuRowsType : HomeMenuRowsType.values()) {
                if (menuRowsType.getType() == number)
                    return menuRowsType;
            }
        }
        return THREE_PART;
    }

    public int getType() {
        return type;
    }
}
