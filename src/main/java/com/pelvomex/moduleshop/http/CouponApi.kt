/*
 * Declares a service interface with no methods, so it defines no requests.
 */
package com.pelvomex.moduleshop.http

interface CouponApi
