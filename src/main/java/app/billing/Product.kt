package app.billing

/** A plan the store sells. */
class Product
