/*
 * Declares an empty class whose instances carry no data or behaviour.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

public class MeterModel {
}
