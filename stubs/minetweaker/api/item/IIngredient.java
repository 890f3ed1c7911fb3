// Stand-in (stubs/) for MineTweaker 3, the host that runs players' scripts; it can't be had here.
package minetweaker.api.item;

public interface IIngredient
{
}
