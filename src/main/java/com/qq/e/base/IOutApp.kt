/*
 * Marker interface with no members of its own.
 */
package com.qq.e.base

interface IOutApp
