// Stand-in for Mine Mine no Mi FruitType: the devil fruit families
package xyz.pixelatedw.mineminenomi.api.enums;

public enum FruitType {
    PARAMECIA, MYTHICAL_ZOAN, LOGIA
}
