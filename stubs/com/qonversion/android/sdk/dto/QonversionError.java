/* Stand-in for com.qonversion.android.sdk.dto.QonversionError (Qonversion SDK). The stand-in never fails, so none
   is made; the type exists for the error callback. */
package com.qonversion.android.sdk.dto;

public class QonversionError {
}
