// The parts of app/databinding/ItemChipBinding.java left out of the build: three tables that
// executeBindings built and discarded (nothing read them), written with a list helper no library has.
      // Built and discarded; only the rows array is read
      ListBuilder.listOf(new List[] {
          ListBuilder.listOfThree(1, 100, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 1, 2, 1 }),
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(2, 101, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }),
              ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1 }) })),
          ListBuilder.listOfThree(3, 102, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1 }),
              ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1 }) })),
          ListBuilder.listOfThree(3, 111, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
              ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
          ListBuilder.listOfThree(4, 112, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
              ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
          ListBuilder.listOfThree(5, 113, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
              ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
          ListBuilder.listOfThree(10, 10, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(20, 20, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(30, 30, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(40, 40, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(50, 50, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(60, 60, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(120, 120, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(180, 180, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(240, 240, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(300, 300, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(600, 600, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(900, 900, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(1200, 1200, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(1500, 1500, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(1800, 1800, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(2700, 2700, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          ListBuilder.listOfThree(3600, 3600, ListBuilder.listOf(new List[] {
              ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })) });
          // Built and discarded; only the rows array is read
          ListBuilder.listOf(new List[] {
              ListBuilder.listOfThree(1, 100, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 1, 2, 1 }),
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(2, 101, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }),
                  ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1 }) })),
              ListBuilder.listOfThree(3, 102, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1 }),
                  ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1 }) })),
              ListBuilder.listOfThree(3, 111, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                  ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
              ListBuilder.listOfThree(4, 112, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                  ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
              ListBuilder.listOfThree(5, 113, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                  ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
              ListBuilder.listOfThree(10, 10, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(20, 20, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(30, 30, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(40, 40, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(50, 50, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(60, 60, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(120, 120, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(180, 180, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(240, 240, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(300, 300, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(600, 600, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(900, 900, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(1200, 1200, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(1500, 1500, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(1800, 1800, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(2700, 2700, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              ListBuilder.listOfThree(3600, 3600, ListBuilder.listOf(new List[] {
                  ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })) });
              // Built and discarded; only the rows array is read
              ListBuilder.listOf(new List[] {
                  ListBuilder.listOfThree(1, 100, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 1, 2, 1 }),
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(2, 101, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }),
                      ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1 }) })),
                  ListBuilder.listOfThree(3, 102, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1 }),
                      ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1 }) })),
                  ListBuilder.listOfThree(3, 111, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                      ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
                  ListBuilder.listOfThree(4, 112, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                      ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
                  ListBuilder.listOfThree(5, 113, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                      ListBuilder.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
                  ListBuilder.listOfThree(10, 10, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(20, 20, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(30, 30, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(40, 40, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(50, 50, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(60, 60, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(120, 120, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(180, 180, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(240, 240, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(300, 300, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(600, 600, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(900, 900, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(1200, 1200, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(1500, 1500, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(1800, 1800, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(2700, 2700, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  ListBuilder.listOfThree(3600, 3600, ListBuilder.listOf(new List[] {
                      ListBuilder.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), ListBuilder.listOf(new Integer[] { 0, 0, 1, 1 }) })) });
