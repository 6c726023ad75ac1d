package app.billing

/** A plan the store sells: its price as shown and the discount of its offer, in percent. */
class Product(val id: String, val title: String, val price: String, val discount: Int)
