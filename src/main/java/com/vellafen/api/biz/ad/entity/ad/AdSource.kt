/*
 * Enumerates the ad source constants, ending with UNKNOWN.
 */
package com.vellafen.api.biz.ad.entity.ad

enum class AdSource {
    GDT,
    TOPON,
    BAIDU,
    SIGMOB,
    MTG,
    ADMOB,
    IRONS,
    M_JUHE,
    KUAISHOU,
    OPPO,
    VIVO,
    HEAD_LINE,
    MI,
    UNKNOWN
}
