/*
 * Marker interface that declares no members.
 */
package com.qq.e.base

interface IBase
