/*
 * Empty base type that MemberItem extends; it declares no members.
 */
package com.pelvomex.dentist.hardware.bluetooth.params;

public class BaseItem {

}
